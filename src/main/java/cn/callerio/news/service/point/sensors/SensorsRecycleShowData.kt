/*
 * Marks list items whose exposure SensorsUtilsExt has already reported.
 */
package cn.callerio.news.service.point.sensors

interface SensorsRecycleShowData {

    var isSensor: Boolean

}
