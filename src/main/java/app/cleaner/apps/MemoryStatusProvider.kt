/*
 * Reads the system memory info through ActivityManager and returns used RAM, total minus available
 * in bytes, with total RAM; 4 GB total and 1.5 GB available give 2.5 GB used.
 */
package app.cleaner.apps

import android.app.ActivityManager
import android.content.Context
import com.auto.touch.cleaner.junk.model.MemoryStatusModel

class MemoryStatusProvider(val context: Context) {
    fun getMemoryStatus(): MemoryStatusModel {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        val totalMem = memoryInfo.totalMem
        val available = memoryInfo.availMem
        val usedRam = (totalMem - available)
        return MemoryStatusModel(usedRam, totalMem)
    }
}
