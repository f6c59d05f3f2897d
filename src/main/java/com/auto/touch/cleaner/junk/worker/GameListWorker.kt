/*
 * Keeps the stored game list current. It seeds an empty list from a bundled asset, then asks the
 * server for a list, sending the hash of what is stored. An exception in either step fails the
 * work, and a non-empty response body replaces the stored list.
 */
package com.auto.touch.cleaner.junk.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cleaner.apps.AppManager
import com.auto.touch.cleaner.junk.BuildConfig
import app.hash.HashUtils
import app.log.L
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.InputStreamReader

class GameListWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    val appManager: AppManager,
    val okHttpClient : OkHttpClient
) : CoroutineWorker(
    context,
    workerParams
) {

    override suspend fun doWork(): Result {

        try {
            // A null or empty stored value triggers the asset seed, so on the first run the hash
            // below is taken from the seeded text.
            val gameList = appManager.sharedPreferences.getString("game_list", "") ?: ""
            if(gameList.length == 0){
                val inputStreamReader = InputStreamReader(context.assets.open("example.txt"))
                val readText: String = inputStreamReader.use {
                    it.readText()
                }
                appManager.setGameList(readText)
            }
        } catch (e: Exception) {
            L.d("MyWorker", "exception in doWork " + e.message);
            return Result.failure();
        }
        try {
            val hashed = HashUtils.hash(appManager.sharedPreferences.getString("game_list", "") ?: "")
            val request = Request.Builder()
                .url("${BuildConfig.GAME_LIST_URL}/v1/public/games/list?hash=$hashed")
                .build()

            val call = okHttpClient.newCall(request)
            val response = call.execute()
            // A non-2xx response is closed and fails without touching the stored list.
            if (!response.isSuccessful) {
                response.close()
                return Result.failure()
            }
            response.body?.let {
                val gameList = it.string()
                if (gameList != null) {
                    L.d("networkCallHelper", "gameList = ${gameList.length}")
                    // An empty body leaves the stored list as it is, and the work still succeeds.
                    if(gameList.isNotEmpty())
                        appManager.setGameList(gameList)
                }
            }
            return Result.success()
        } catch (e: Exception) {
            L.d("MyWorker", "exception in doWork " + e.message);
            return Result.failure();
        }
    }

}
