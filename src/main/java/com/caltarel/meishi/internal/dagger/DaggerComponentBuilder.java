/*
 * Uses reflection to connect an Activity or Fragment host to a component builder. create
 * instantiates the given class through its no-argument constructor and keeps the result as
 * builder. inject then classifies the host as a ParentActivity or ParentFragment and selects the
 * matching Target. It calls the host's public module getter by name and looks up the builder
 * method that accepts that module type. Every reflective failure is caught and printed, so inject
 * never throws.
 */
package com.caltarel.meishi.internal.dagger;

import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.ParentFragment;

import java.lang.reflect.Method;

public class DaggerComponentBuilder {

    private static final String APPLICATION_MODULE_METHOD = "getApplicationModule";
    private static final String APPLICATION_MODULE_CREATE_METHOD = "applicationModule";
    private static final Class APPLICATION_MODULE_CLASS = ApplicationModule.class;
    private Class<?> clazz;
    private Target target;
    private Object builder;


    public static DaggerComponentBuilder create(Class<?> clazz){
        return new DaggerComponentBuilder(clazz);
    }


    private DaggerComponentBuilder(Class<?> clazz){
        try {
            // Needs an accessible no-argument constructor. If instantiation fails, the stack trace
            // is printed, builder stays null and inject later does nothing.
            builder = clazz.newInstance();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null object is ignored. When object is neither a ParentActivity nor a ParentFragment,
     * target is not reassigned here and keeps the value an earlier call set.
     */
    public void inject(Object object){
        if(object != null){
            if(object instanceof ParentActivity){
                target = Target.Activity;
            } else if(object instanceof ParentFragment){
                target = Target.Fragment;
            }

            if(target != null && builder != null){

                try{
                    target.getTargetModuleClass();
                    // getMethod finds only public methods, inherited ones included. For an
                    // Activity host it resolves a no-argument getActivityModule; for a Fragment
                    // host, getFragmentModule.
                    Method getModuleMethod = object.getClass().getMethod(target.getGetTargetModuleMethodString());
                    getModuleMethod.invoke(object);

                    // Looks up a public builder method whose single parameter is exactly the
                    // target's module class, for example activityModule(ActivityModule).
                    Method componentModuleMethod = builder.getClass().getMethod(target.getComponentModuleMethodString(), target.getTargetModuleClass());

                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Pairs each host kind with the builder method name, the host getter name and the module class
     * that builder method accepts.
     */
    private enum Target{
        Activity("activityModule", "getActivityModule", ActivityModule.class),
        Fragment("fragmentModule", "getFragmentModule", FragmentModule.class);

        private String  componentModuleMethodString;
        private String  getTargetModuleMethodString;
        private Class<?> targetModuleClass;

        private Target(String  moduleMethodString,String getTargetModuleMethodString, Class<?> targetModuleClass){
            this.componentModuleMethodString = moduleMethodString;
            this.getTargetModuleMethodString = getTargetModuleMethodString;
            this.targetModuleClass = targetModuleClass;
        }

        public String getGetTargetModuleMethodString() {
            return getTargetModuleMethodString;
        }

        public Class<?> getTargetModuleClass() {
            return targetModuleClass;
        }

        public String getComponentModuleMethodString() {
            return componentModuleMethodString;
        }
    }
}
