/*
 * Plays the video whose Uri arrives in the navigation arguments, and sets the toolbar title to the
 * passed name. An ExoPlayer limited to SD video sizes is built in onResume and released in onPause
 * and onStop. The player therefore exists only while the fragment is resumed, and each resume
 * builds a new one that starts the item from the beginning. initView must run before onResume,
 * because initializePlayer reads the binding.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.video

import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentViewerVideoBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

class ViewerVideoFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_viewer_video
    override val TAG: String = "ViewerVideoFragment"

    private val args by navArgs<ViewerVideoFragmentArgs>()

    private lateinit var binding: FragmentViewerVideoBinding
    /**
     * Null whenever the fragment is not resumed, because releasePlayer clears it so that the next
     * initializePlayer call builds a new instance.
     */
    private var player: ExoPlayer? = null


    override fun initView() {
        binding = FragmentViewerVideoBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, args.name)
    }

    override fun onResume() {
        super.onResume()
        initializePlayer()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        // onPause has normally released the player already, and in that case the null check in
        // releasePlayer makes this call do nothing.
        releasePlayer()
    }

    private fun initializePlayer() {
        if (player == null) {
            // Limit playback to SD video sizes
            val trackSelector = DefaultTrackSelector(requireContext())
            trackSelector.parameters = trackSelector.parameters.buildUpon().setMaxVideoSizeSd().build()
            player = ExoPlayer.Builder(requireContext())
                .setTrackSelector(trackSelector)
                .build()
        }

        // The view is attached to the player on every resume, since a released player from an
        // earlier resume cannot be reused.
        binding.playerView.player = player
        binding.playerView.requestFocus()

        player?.setMediaItem(MediaItem.fromUri(args.data))
        player?.prepare()
        player?.playWhenReady = true
    }

    private fun releasePlayer() {
        player?.let { exoPlayer ->
            exoPlayer.release()
            player = null
        }
    }
}
