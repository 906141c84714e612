/*
 * Supplies the view model that NavigationActivity binds. It adds nothing beyond its toolbar base
 * class.
 */
package com.pelvovio.workers.page.order.navigation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;

public class NavigationViewModel extends ToolbarViewModel {

    public NavigationViewModel(@NonNull Application application) {
        super(application);
    }


}
