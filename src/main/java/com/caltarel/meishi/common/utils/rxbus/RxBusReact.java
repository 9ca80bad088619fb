/*
 * Method marker kept at runtime so reflection can read it; it carries a string tag and an
 * observeOn setting.
 */
package com.caltarel.meishi.common.utils.rxbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * rxbus 异步事件处理注解类
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RxBusReact {

  /**
   * Handlers that leave tag unset all share this one default.
   */
  String tag() default "_DEFAULT";
  String observeOn() default "immediate";

}
