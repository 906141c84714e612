/*
 * Opens VideoPlayFragment on click, passing the order's videoVos url and coverUrl under the keys
 * url and coverUrl through the observer view model's startContainerActivity.
 */
package com.pelvovio.workers.page.order.seize

import android.os.Bundle
import android.view.View

import com.pelvovio.workers.entity.seize.SeizeDetailsEntity
import com.pelvovio.workers.page.mine.video_play.VideoPlayFragment

class VideoClickListener(
    private val data: SeizeDetailsEntity.DataDTO,
    private val observer: SeizeDetailsObserver,
    private val details: SeizeDetailsEntity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        var bundle = Bundle()
        // Only the url and the cover are forwarded; no other video fields are passed.
        bundle.putString("url", data.videoVos.url)
        bundle.putString("coverUrl", data.videoVos.coverUrl)
        observer.viewModel.startContainerActivity(
            VideoPlayFragment::class.java.canonicalName,
            bundle
        )
    }
}
