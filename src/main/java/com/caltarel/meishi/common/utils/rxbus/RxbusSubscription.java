/*
 * Wraps one subscriber object so that subscriptions compare by identity.
 */
package com.caltarel.meishi.common.utils.rxbus;

/**
 *  RxBus 订阅着装类
 */
class RxbusSubscription {

  private Object subscriber;

  RxbusSubscription(Object subscriber) {
    this.subscriber = subscriber;
  }


  /**
   * Equal only when both wrap the very same subscriber instance, not merely equal ones.
   */
  @Override public boolean equals(Object o) {
    if (o instanceof RxbusSubscription) {
      RxbusSubscription rxbusSubscription = (RxbusSubscription) o;
      return this.subscriber == rxbusSubscription.subscriber;
    }
    return false;
  }

  /**
   * Uses the subscriber's own hash, so a null subscriber throws here.
   */
  @Override public int hashCode() {
    return subscriber.hashCode();
  }
}
