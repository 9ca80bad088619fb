/*
 * Holds a static, parameterless inject method with an empty body.
 */
package com.caltarel.meishi.internal.dagger;

public class InjectorClass {



    public static void inject(){

    }




}
