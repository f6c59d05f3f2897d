/*
 * Shows the contents of a text document in a scrolling view. Once the view exists, it sets the
 * toolbar title from the navigation arguments and reads the document's URI on an IO coroutine. It
 * then switches to the main thread to put the text into the TextView.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.txt

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentViewerTxtBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewerTxtFragment : BaseFragment() {
    private val args: ViewerTxtFragmentArgs by navArgs()
    private lateinit var binding: FragmentViewerTxtBinding

    override val TAG = "ViewerTxtFragment"
    override val layoutId = R.layout.fragment_viewer_txt

    override fun initView() {
        // Binds to the view that is already inflated, so initView must run after the fragment's
        // view is created.
        binding = FragmentViewerTxtBinding.bind(requireView())

        updateToolbar(binding.toolbar.toolbar, args.name)

        // Uses the view lifecycle scope, so leaving the screen cancels the read and the later UI
        // update.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val text = try {
                requireContext().contentResolver.openInputStream(args.data)?.use {
                    // Decodes the whole stream as UTF-8 into a single string held in memory.
                    InputStreamReader(it, Charsets.UTF_8).buffered(8 * 1024).readText()
                }
            } catch (e: IOException) {
                e.localizedMessage
            } catch (e: SecurityException) {
                e.localizedMessage
            }
            // If openInputStream returned null, text is null and the TextView is left empty.
            withContext(Dispatchers.Main) {
                binding.tvContent.text = text
            }
        }
    }
}
