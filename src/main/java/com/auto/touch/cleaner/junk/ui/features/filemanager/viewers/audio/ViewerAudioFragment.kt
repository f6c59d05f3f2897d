/*
 * Plays the audio file named in the navigation arguments with a MediaPlayer and shows its length,
 * elapsed time and a seek bar. initView binds the layout, sets the toolbar title, loads the player
 * and then wires the seek bar and buttons. setPlaying swaps the play and pause buttons and starts
 * or cancels a coroutine that refreshes the elapsed time once a second. The player is released in
 * onStop. An ad callback decides whether the cover or the ad container is shown.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.audio

import android.media.MediaPlayer
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentViewerAudioBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewerAudioFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_viewer_audio
    override val TAG = "ViewerAudioFragment"
    private val args: ViewerAudioFragmentArgs by navArgs()
    private lateinit var binding: FragmentViewerAudioBinding
    /**
     * Null before loading, after a failed load and after onStop; every use goes through a safe
     * call, so later clicks and seeks then do nothing.
     */
    private var player: MediaPlayer? = null
    /**
     * Job of the loop that refreshes the elapsed time; it is cancelled on pause and on release.
     */
    private var progressUpdateJob: Job? = null

    override fun initView() {
        binding = FragmentViewerAudioBinding.bind(requireView())
        val toolbar = binding.toolbar.toolbar
        updateToolbar(toolbar, args.name)
        initializePlayer()
        setupListeners()
        // A loaded ad hides the cover but keeps its space, since the cover is set to INVISIBLE;
        // the ad container shows only for users who are not premium and otherwise takes no space.
        binding.adView.onVisibilityRequired = { isAdLoaded ->
            binding.ivCover.visibility = if (isAdLoaded) INVISIBLE else VISIBLE
            binding.adViewLayout.visibility =
                if (isAdLoaded && !billingService.isPremium()) VISIBLE else GONE
        }
    }

    private fun initializePlayer() {
        if (player == null) {
            player = MediaPlayer()
        }
        runCatching {
            player?.setDataSource(requireContext(), args.data)
            player?.prepare()
        }.onFailure {
            // A file that can't be read shows its error in place of the name, as the text viewer
            // shows it in place of the text, and the player is dropped.
            binding.tvName.text = it.localizedMessage
            player?.release()
            player = null
            return
        }
        player?.setOnPreparedListener {
            player?.start()
            // The bar's range is in milliseconds, so its progress can be passed straight to
            // seekTo.
            binding.seekBar.max = player?.duration ?: 0
            // For a duration of 125000 ms this gives 125 s, so min is 2 and sec is 5, shown as
            // "2:05".
            val min = player?.duration?.div(1000)?.div(60) ?: 0
            val sec = player?.duration?.div(1000)?.rem(60) ?: 0
            binding.tvDuration.text = String.format("%d:%02d", min, sec)
            binding.tvName.text = args.name
            setPlaying(true)
        }
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun releasePlayer() {
        // The progress loop is cancelled first, and the null that follows turns later clicks and
        // seeks into no-ops.
        progressUpdateJob?.cancel()
        player?.release()
        player = null
    }

    private fun setPlaying(isPlaying: Boolean) {
        if (isPlaying) {
            binding.btnPlay.visibility = INVISIBLE
            binding.btnPause.visibility = VISIBLE
            // The loop ends by itself once the player reports it has stopped, as at the end of the
            // track, and the view lifecycle scope also cancels it when the view is destroyed.
            progressUpdateJob = viewLifecycleOwner.lifecycleScope.launch {
                val isPlay = player?.isPlaying ?: false
                // If the player is not playing yet, no refresh runs at all.
                if (!isPlay) return@launch
                delay(1000)
                while (true) {
                    val pos = player?.currentPosition ?: 0
                    val min = pos / 1000 / 60
                    val sec = pos / 1000 % 60
                    // The loop runs on the main thread, so it updates the views directly.
                    binding.tvCurrent.text = String.format("%d:%02d", min, sec)
                    binding.seekBar.progress = pos
                    val isPlays = player?.isPlaying ?: false
                    if (!isPlays) break
                    delay(1000)
                }

            }
        } else {
            binding.btnPlay.visibility = VISIBLE
            binding.btnPause.visibility = INVISIBLE
            progressUpdateJob?.cancel()
        }
    }

    private fun setupListeners() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The position changes only when the finger lifts; dragging alone does not move
            // playback.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player?.seekTo(seekBar.progress)
            }
        })
        binding.btnPause.setOnClickListener(this::handlePauseClick)
        binding.btnPlay.setOnClickListener(this::handlePlayClick)
    }

    private fun handlePauseClick(view: View) {
        player?.pause()
        setPlaying(false)
    }

    private fun handlePlayClick(view: View) {
        player?.start()
        setPlaying(true)
    }
}
