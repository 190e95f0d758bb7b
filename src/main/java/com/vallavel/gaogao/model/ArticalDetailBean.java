/*
 * Public-field tree for an article: the outer object holds one DetailBean, which holds the
 * article's fields and a list of ItemListBean entries. There are no methods, so every reference
 * may be null and every int is 0 until a deserializer or caller fills it.
 */
package com.vallavel.gaogao.model;

import java.util.List;

public class ArticalDetailBean {

    public DetailBean detail;

    public static class DetailBean {

        public int id;
        public String title;
        public int type;
        public String cover;
        public String content;
        /**
         * datum_id, label, images and datum_item are typed Object, so they take any value type and
         * need a cast or type check before use.
         */
        public Object datum_id;
        public int video_id;
        public int video_item;
        public Object label;
        public Object images;
        public int is_vip;
        public String read_num;
        public String create_at;
        public Object datum_item;
        public int first_classify;
        public int second_classify;
        public int is_release;
        public int is_top;
        public int status;
        public int is_over;
        public int is_deleted;
        public int follow_switch;
        public int item_num;
        public int total_sequel;
        public int sort;
        public int switch_open;
        public int user_level;
        /**
         * May be null or empty, because nothing here creates the list.
         */
        public List<ItemListBean> item_list;
    }

    /**
     * One flat type covers the groups marked below; any field left unassigned stays null or 0.
     */
    public static class ItemListBean{

        //mine
        public String id;
        public String cover;
        public String desc;

        //daily
        public int user_id;
        public int article_id;
        public String app_name;
        public String app_logo;
        public String title;
        public String author;
        public String release_time;
        public String images;
        public String desc_text;
        public String collect_num;
        public int content_type;
        public int supplier_id;
        public int is_recently;
        public int is_vip;
        public int goods_id;
        public int datum_id;
        public int datum_item;
        public int datum_jump;
        public String pdf;
        public int video_id;
        public int video_item;
        public int video_jump;
        public String like_num;
        public String read_num;
        public String comment_num;
        public String pdf_clear;

        public int switch_open;
        public int sort;

        public int is_collect;
        public int is_like;
        public int transmit_num;
        public String content;

    }

}
