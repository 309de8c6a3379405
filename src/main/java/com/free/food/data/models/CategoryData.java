package com.free.food.data.models;

/**
 * One listing: parsed from the site's JSON (id, date, link, title.rendered) and stored in the
 * categoryData table with the local favourite flag and the sub-category it was loaded under.
 */
public class CategoryData {

    /**
     * Gson fills fields by name, so renaming id, date, link or title stops them being read from
     * the JSON.
     */
    private Integer id;
    private String date;
    private String link;
    /**
     * Absent from the JSON, so a freshly parsed listing is not a favourite.
     */
    private boolean favorite;
    private Title title;
    /**
     * Absent from the JSON; it is null until the listing is assigned to a sub-category.
     */
    private Integer subCategoryId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
