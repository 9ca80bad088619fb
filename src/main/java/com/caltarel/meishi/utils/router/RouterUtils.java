/*
 * Static entry point for activity routing: init hands the Router library an initializer for its
 * activity route table, and the open overloads take either a context, scheme and arguments or a
 * prepared Intent.
 */
package com.caltarel.meishi.utils.router;

import android.content.Context;
import android.content.Intent;

import cn.campusapp.router.Router;
import cn.campusapp.router.router.IActivityRouteTableInitializer;

import java.util.Map;

/**
 * Activity路由管理
 */
public class RouterUtils {

    public static void init(Context context) {
        Router.initActivityRouter(context, new IActivityRouteTableInitializer() {
            @Override
            public void initRouterTable(Map map) {



            }});
    }


    public static void open(Context context,String shema,Object ... objs) {

    }

    public static void open(Intent intent)
    {

    }

}
