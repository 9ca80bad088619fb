/*
 * Contract for any source that supplies a single string through getVk.
 */
package com.caltarel.meishi.presentation.zz;

public interface INewVersionProxy {
    String getVk();
}
