/*
 * Supplies the View that acts as a container, through a single getter.
 */
package cn.jy.ad.code;

import android.view.View;

public interface ContainerProvider {
    View getContainerView();
}
