/*
 * Plain model for one sub-category, with an id, a display name, a favourite flag and a parent id
 * field.
 */
package com.free.food.data.models;

/**
 * A sub-category of a main category (stored in subCategoryData; subCategoryId holds the main
 * category's id).
 */
public class SubCategoryData {

    private Integer id;
    private boolean favorite;
    private Integer subCategoryId;
    private String name;

    public SubCategoryData() {
    }

    /**
     * Used for entries built from the resource arrays; favorite stays false and subCategoryId
     * stays null.
     */
    public SubCategoryData(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
