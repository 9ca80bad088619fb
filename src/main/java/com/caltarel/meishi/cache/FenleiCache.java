package com.caltarel.meishi.cache;

import com.caltarel.meishi.mode.DishOption;

import java.util.ArrayList;

/**
 * Fixed category data of the recipe editor: the choices for craft, taste, difficulty, preparation
 * time, cooking time and servings (getDishOption 0..5), and the ingredient names offered while
 * typing an ingredient (shicai).
 */
public class FenleiCache {

    /**
     * Public and mutable. A change here affects every later use.
     */
    public static String[] shicai = {"猪肉", "牛肉", "羊肉", "鸡肉", "鸡蛋", "鸭肉", "鱼", "虾", "豆腐",
            "土豆", "番茄", "黄瓜", "茄子", "青椒", "白菜", "胡萝卜", "洋葱", "大蒜", "生姜", "葱",
            "香菇", "木耳", "芹菜", "菠菜", "米饭", "面粉", "牛奶"};

    /**
     * Row order fixes the type numbers of getDishOption, so reordering rows changes what each type
     * returns.
     */
    private static final String[][] OPTIONS = {
            {"炒", "蒸", "煮", "炖", "烧", "煎", "炸", "烤", "拌", "焖", "煲", "卤"},
            {"咸鲜", "家常", "香辣", "麻辣", "酸甜", "甜", "酸辣", "五香", "蒜香", "清淡"},
            {"简单", "普通", "高级"},
            {"10分钟", "30分钟", "1小时", "1小时以上"},
            {"10分钟", "30分钟", "1小时", "2小时", "2小时以上"},
            {"1人", "2人", "3人", "4人", "5人以上"}};

    private static FenleiCache instance;

    /** reload builds the cache anew. */
    public static synchronized FenleiCache getInstance(boolean reload) {
        // reload replaces the shared instance. Holders of the old one keep it.
        if (instance == null || reload) {
            instance = new FenleiCache();
        }
        return instance;
    }

    private final ArrayList<ArrayList<DishOption>> options = new ArrayList<ArrayList<DishOption>>();

    private FenleiCache() {
        for (String[] names : OPTIONS) {
            ArrayList<DishOption> list = new ArrayList<DishOption>();
            for (int i = 0; i < names.length; i++) {
                DishOption option = new DishOption();
                // Ids are 1-based positions within each row, so the second craft choice gets id
                // "2". Inserting a name shifts the ids of all later names.
                option.id = String.valueOf(i + 1);
                option.name = names[i];
                list.add(option);
            }
            options.add(list);
        }
    }

    /** 0 craft, 1 taste, 2 difficulty, 3 preparation time, 4 cooking time, 5 servings. */
    public ArrayList<DishOption> getDishOption(int type) {
        // An out-of-range type gives an empty list, not an exception.
        if (type < 0 || type >= options.size()) {
            return new ArrayList<DishOption>();
        }
        // A copy of the list, so callers may add or remove entries. The DishOption objects inside
        // are shared.
        return new ArrayList<DishOption>(options.get(type));
    }
}
