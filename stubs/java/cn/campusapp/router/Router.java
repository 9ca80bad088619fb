// Stand-in for the Router library's entry point (cn.campusapp.router.Router), which no registry serves: keeps the
// activity route table that the initializer fills (the app registers no routes).
package cn.campusapp.router;

import android.app.Activity;
import android.content.Context;

import cn.campusapp.router.router.IActivityRouteTableInitializer;

import java.util.HashMap;
import java.util.Map;

public class Router {

    private static final Map<String, Class<? extends Activity>> sRouteTable = new HashMap<>();

    public static synchronized void initActivityRouter(Context context, IActivityRouteTableInitializer initializer) {
        sRouteTable.clear();
        initializer.initRouterTable(sRouteTable);
    }
}
