/*
 * Shows a PDF chosen through navigation arguments: initView binds the inflated fragment_viewer_pdf
 * layout, titles the toolbar with args.name and hands args.data to the PDFView.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.pdf

import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentViewerPdfBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.facebook.internal.d_2
import com.github.barteksc.pdfviewer.PDFView

class ViewerPdfFragment : BaseFragment() {

    /**
     * navArgs reads the arguments lazily on first access, so a missing "data" or "name" surfaces
     * as an exception inside initView.
     */
    private val args by navArgs<ViewerPdfFragmentArgs>()
    private lateinit var binding: FragmentViewerPdfBinding
    override val layoutId: Int = R.layout.fragment_viewer_pdf
    override val TAG: String = "ViewerPdfFragment"
    override fun initView() {
        binding = FragmentViewerPdfBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, args.name)
        val pdfView: PDFView = binding.pdfView
        // Wrap the document uri as a source and load it into the viewer
        pdfView.a_2(d_2(args.data)).a()
    }
}
