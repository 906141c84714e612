/*
 * Toolbar view model for ImageFragment, which sets its title; it holds no state of its own.
 */
package com.pelvovio.workers.page.imageview;

import android.app.Application;

import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;

public class ImageViewModel extends ToolbarViewModel {
    public ImageViewModel(Application application) {
        super(application);
    }
}
