/*
 * Retrofit interface for the remote listing endpoints: the leading slash in getPosts' path
 * resolves it from the host root, while getSearchCategories' path resolves relative to the base
 * URL.
 */
package com.free.food.data.source.remote;

import com.free.food.data.models.CategoryData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RemoteServices {

    @GET("/wp-json/wp/v2/ad_listing")
    Call<List<CategoryData>> getPosts(
            @Query("ad_cat") int adCat,
            @Query("per_page") int perPage
    );

    @GET("wp-json/wp/v2/ad_listing")
    Call<List<CategoryData>> getSearchCategories(
            @Query("search") String search
    );

    @GET
    Call<String> sendToken(@Url String url);
}
