// Stand-in for the Router library's route table hook (cn.campusapp.router.router.IActivityRouteTableInitializer),
// which no registry serves: fills the table of URL hosts to activity classes.
package cn.campusapp.router.router;

import android.app.Activity;

import java.util.Map;

public interface IActivityRouteTableInitializer {

    void initRouterTable(Map<String, Class<? extends Activity>> router);
}
