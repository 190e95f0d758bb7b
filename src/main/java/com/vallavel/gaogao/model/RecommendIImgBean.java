/*
 * Public-field record with no behavior; unset ints read 0 and unset references read null.
 */
package com.vallavel.gaogao.model;

import java.util.List;

public class RecommendIImgBean {

    public int id;
    public int article_id;
    public int user_id;
    public String app_name;
    public String app_logo;
    public String author;
    public String title;
    public String read_num;
    public int content_type;
    public String pdf;
    public String cover;
    public int is_release;
    public String release_time;
    public int is_vip;
    public int is_recommend;
    public String create_at;

    /**
     * images_arr and images are separate fields, and nothing here keeps the list and the string in
     * step.
     */
    public List<String> images_arr;

    public String images;
}
