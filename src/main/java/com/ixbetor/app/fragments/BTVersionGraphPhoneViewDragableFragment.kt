/*
 * Shows the version graph on phones in a panel that the user resizes by dragging a handle.
 * onCreateView inflates the layout and measures the root once after its first layout to work out
 * the full and half positions and their snap margins. It then adds a touch listener on the handle
 * that moves the panel with the finger and, on release, snaps it to full height or half height, or
 * closes it through BTDocumentActivity. onStart puts a BTVersionGraphNewFragment into the panel's
 * container, reusing one found by tag.
 */
package com.ixbetor.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.ixbetor.app.activities.BTDocumentActivity
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentVersionGraphPhoneViewDragableBinding

class BTVersionGraphPhoneViewDragableFragment : BTBaseFragment() {
    /**
     * Set in onCreateView. Both listeners dereference it with !!, so they rely on it being set.
     */
    var binding_: FragmentVersionGraphPhoneViewDragableBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding_ = FragmentVersionGraphPhoneViewDragableBinding.inflate(
            LayoutInflater.from(context), container, false
        )

        // These locals are captured by both listeners and stay zero until the first global layout
        // fills them in.
        var maxHeight = 0
        var halfScreenY = 0f
        var halfScreenHeight = 0f
        var fullScreenY = 0f
        var topBuffer = 0
        var halfScreenBuffer = 0

        binding_!!.root.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                maxHeight = binding_!!.root.getHeight()
                fullScreenY = binding_!!.root.getY()
                halfScreenHeight = maxHeight / 2.0f
                // Example: height 1600 and Y 0 give halfScreenHeight 800, halfScreenY 800,
                // topBuffer 400 and halfScreenBuffer 320, using integer division for the last two.
                halfScreenY = fullScreenY + (maxHeight - halfScreenHeight)
                topBuffer = maxHeight / 4
                halfScreenBuffer = maxHeight / 5
                // Removing the listener keeps these values from the first full-size layout. Later
                // layouts caused by dragging would otherwise replace them with the shrunken
                // height.
                binding_!!.root.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })

        binding_!!.dragableContainerPhoneView.setOnTouchListener(object : View.OnTouchListener {
            var initialY = 0f
            var initialHeight = 0
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The MATCH_PARENT marker is not a pixel size, so the measured height is
                        // used until a drag has set an explicit height.
                        if (binding_!!.root.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
                            initialHeight = binding_!!.root.getHeight()
                        } else {
                            initialHeight = binding_!!.root.getLayoutParams().height
                        }
                        initialY = event!!.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val changeInY = event!!.rawY - initialY
                        // Example: dragging down 200 px from a height of 1600 gives 1400. Results
                        // of zero or less are skipped, so the panel never reaches a non-positive
                        // height.
                        val changeInHeight = (initialHeight - changeInY).toInt()
                        if (changeInHeight > 0) {
                            val lp = binding_!!.root.getLayoutParams()
                            lp.height = changeInHeight
                            // initialY + changeInY equals the current rawY, so the panel's top
                            // follows the finger's raw screen position.
                            binding_!!.root.setY(initialY + changeInY)
                            binding_!!.root.setLayoutParams(lp)
                            binding_!!.root.requestLayout()
                            binding_!!.root.invalidate()
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        val lp = binding_!!.root.getLayoutParams()
                        // With the example numbers, a release above 400 snaps to full height, a
                        // release from 400 to 1120 snaps to half, and anything lower closes the
                        // panel.
                        if (event!!.rawY < fullScreenY + topBuffer) {
                            lp.height = maxHeight
                            binding_!!.root.setY(fullScreenY)
                        } else if (fullScreenY + topBuffer <= event.rawY && event.rawY <= halfScreenY + halfScreenBuffer) {
                            lp.height = halfScreenHeight.toInt()
                            binding_!!.root.setY(halfScreenY)
                        } else {
                            (getContext() as BTDocumentActivity).closeVersionsFragment()
                        }
                        // On the close branch, lp still holds the height set by the last move.
                        binding_!!.root.setLayoutParams(lp)
                    }
                }
                // Consuming every event keeps the MOVE and UP events of the gesture coming to this
                // listener.
                return true
            }
        })


        return binding_!!.root
    }

    override fun onStart() {
        super.onStart()
        // Use the parent fragment manager as if you were using the main fragment manager, but any fragment operations performed here are scoped to the parent.
        val transaction = getParentFragment()?.getChildFragmentManager()?.beginTransaction()
        // The tag lookup and the isAdded check below keep repeated onStart calls from adding a
        // second graph fragment.
        var fragment = getParentFragment()?.getChildFragmentManager()?.findFragmentByTag(BTVersionGraphNewFragment.TAG) as BTVersionGraphNewFragment?
        if (fragment == null) {
            fragment = BTVersionGraphNewFragment.newInstance()
        }
        // Without a parent fragment the transaction is null and nothing is added.
        if (transaction != null && !fragment!!.isAdded) {
            transaction.add(R.id.version_graph_phone_container, fragment!!, BTVersionGraphNewFragment.TAG)?.commit()
        }
    }

    companion object {
        @JvmField
        var TAG: String = BTVersionGraphPhoneViewDragableFragment::class.java.name
    }
}
