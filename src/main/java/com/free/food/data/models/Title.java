package com.free.food.data.models;

/**
 * A listing's title as the WordPress REST API gives it: the HTML text under "rendered".
 */
public class Title {

    private String rendered;

    /**
     * The text is set only here; there is no setter.
     */
    public Title(String rendered) {
        this.rendered = rendered;
    }

    public String getRendered() {
        return rendered;
    }
}
