package cn.callerio.news.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock

/**
 * 摇一摇：创建后即监听加速度传感器，摇动时回调 [shakeListener]，[stop] 后不再监听
 */
class ShakeManager(context: Context?) : SensorEventListener {

    /** 摇一摇回调 */
    fun interface ShakeListener {
        fun onShake()
    }

    var shakeListener: ShakeListener? = null

    private val sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var lastShakeTime = 0L

    init {
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    /** 停止监听 */
    fun stop() {
        sensorManager?.unregisterListener(this)
        shakeListener = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // 任一方向的加速度超过阈值视为摇动，两次摇动至少间隔 1 秒
        if (Math.abs(x) > SHAKE_THRESHOLD || Math.abs(y) > SHAKE_THRESHOLD || Math.abs(z) > SHAKE_THRESHOLD) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastShakeTime > SHAKE_INTERVAL) {
                lastShakeTime = now
                shakeListener?.onShake()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private companion object {
        const val SHAKE_THRESHOLD = 17f
        const val SHAKE_INTERVAL = 1000L
    }
}
