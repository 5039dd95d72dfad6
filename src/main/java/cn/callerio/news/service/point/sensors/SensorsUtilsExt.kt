/*
 * Wires page-view and list-exposure analytics into Android components. Lifecycle tracking sends an
 * app-view event on each resume and an exit event with the elapsed milliseconds on each pause.
 * RecyclerView tracking re-checks the visible items after adapter data changes and whenever
 * scrolling stops. It calls the supplied callback for each item shown enough. Items that implement
 * SensorsRecycleShowData are flagged so they are not reported again. Other items may be reported
 * on every check.
 */
package cn.callerio.news.service.point.sensors

import android.graphics.Point
import android.graphics.Rect
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseAppViewParam
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseExitPageParam
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter

object SensorsUtilsExt {

    fun registerTrack(lifecycle: Lifecycle, pageName: String, pageTitle: String, sceneId: String? = null) {
        registerTrack(lifecycle, SensorBaseAppViewParam(pageName, pageTitle, sceneId))
    }

    fun registerTrack(lifecycle: Lifecycle, appViewParam: SensorBaseAppViewParam) {
        lifecycle.addObserver(object : LifecycleEventObserver {
            // Start of the current visible span. Lifecycle sends ON_RESUME before ON_PAUSE, so
            // resuming at 10000 ms and pausing at 13500 ms sends "3500".
            var enterTimeMillis = 0L

            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        enterTimeMillis = System.currentTimeMillis()
                        SensorsUtils.track(appViewParam)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        SensorsUtils.track(SensorBaseExitPageParam(appViewParam.page_name, appViewParam.page_title, (System.currentTimeMillis() - enterTimeMillis).toString()))
                    }
                    else -> {
                    }
                }
            }
        })
    }


    /**
     * sensorOffset is the smallest visible fraction of an item's height that counts as shown,
     * where 1.0 means fully visible. Only onChanged is overridden, so item-range notifications
     * start no check.
     */
    fun <T> registerTrack(recyclerView: RecyclerView, adapter: BaseQuickAdapter<T, in BaseViewHolder>, sensorOffset: Float = 1.0f, function: (T) -> Unit) {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // The check runs 500 ms later on the view's queue. It is dropped if the list is
                // scrolling then, because the idle-state listener checks again when scrolling
                // ends.
                recyclerView.postDelayed(
                        {
                            if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return@postDelayed
                            trackRecycleShowEvent(recyclerView, adapter, sensorOffset, function)
                        }, 500)
            }

        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // 停止滚动时统计可见条目
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        trackRecycleShowEvent(recyclerView, adapter, sensorOffset, function)
                    }
                }
            }

        })
    }

    // 视图在屏幕上可见部分占其高度的比例
    private fun visibleAreaOffset(view: View): Float {
        val totalHeight = Rect()
        view.getDrawingRect(totalHeight)
        val drawHeight = totalHeight.height()
        val visibleRect = Rect()
        // Returns 0 when the view is fully clipped or has no height, which also avoids dividing by
        // zero. Example: a 200 px item with 150 px on screen gives 0.75.
        return if (view.getGlobalVisibleRect(visibleRect, Point()) && drawHeight > 0) {
            visibleRect.height().toFloat() / drawHeight.toFloat()
        } else {
            0.0f
        }
    }

    fun <T> trackRecycleShowEvent(recyclerView: RecyclerView,
                                  adapter: BaseQuickAdapter<T, in BaseViewHolder>,
                                  sensorOffset: Float = 1.0f,
                                  function: (T) -> Unit) {
        val layoutManager = recyclerView.layoutManager
        val firstVisibleItemPos: Int
        val lastVisibleItemPos: Int
        // GridLayoutManager is a LinearLayoutManager subclass and so falls into the first branch.
        // Any other layout manager skips tracking.
        when (layoutManager) {
            is LinearLayoutManager -> {
                firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val firstVisibleItemPosArray = layoutManager.findFirstVisibleItemPositions(null)
                val lastVisibleItemPosArray = layoutManager.findLastVisibleItemPositions(null)
                // Staggered grids give one position per span; the smallest first and the largest
                // last cover every span. An empty array ends the check.
                firstVisibleItemPos = firstVisibleItemPosArray.minOrNull() ?: return
                lastVisibleItemPos = lastVisibleItemPosArray.maxOrNull() ?: return
            }
            else -> {
                return
            }
        }
        YouthLogger.d("SensorsUtilsExt", "area:${firstVisibleItemPos}-${lastVisibleItemPos}")
        for (i in firstVisibleItemPos..lastVisibleItemPos) {

            // An exception at one position, thrown by getItem or by the callback, is swallowed,
            // and the loop goes on to the next position.
            try {
                val item: T = adapter.getItem(i)
                // Goes on for items that don't implement SensorsRecycleShowData, or that do but
                // are not flagged yet.
                if ((item is SensorsRecycleShowData).not() || (item as SensorsRecycleShowData).isSensor.not()) {
                    val itemView = layoutManager.findViewByPosition(i)
                    // A position with no laid-out view is skipped.
                    if (itemView == null) continue
                    val offset = visibleAreaOffset(itemView)
                    YouthLogger.d("SensorsUtilsExt", "position:${i}--offset:$offset")
                    // Example: with sensorOffset 0.5, an offset of 0.75 is reported and 0.4 is
                    // not.
                    if (offset >= sensorOffset) {
                        // The flag is set before the callback runs, so the item stays flagged even
                        // if the callback throws.
                        if (item is SensorsRecycleShowData) item.isSensor = true
                        function(item)
                    }
                }
            } catch (e: Exception) {
            }
        }


    }
}
