/*
 * Shows the first onboarding guide page. It inflates the shared guide layout, and on each resume
 * fills in its picture, headline and body text and hides the call-to-action button.
 */
package com.bravetra.qiot.camera.fragments.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bravetra.qiot.camera.R

class GuideFragment1 : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached to the container here because the fragment framework adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_guide, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Views are filled in onResume, after onCreateView has returned the view, so the non-null
        // view holds each time the page comes back to the foreground.
        initView()
    }

    private fun initView() {
        view!!.findViewById<ImageView>(com.aliyun.iot.demo.R.id.guide_image).setImageResource(R.mipmap.guide1)
        view!!.findViewById<TextView>(com.aliyun.iot.demo.R.id.title).text = resources.getString(R.string.two_way_voice_call)
        view!!.findViewById<TextView>(com.aliyun.iot.demo.R.id.content).text = resources.getString(R.string.can_see_listen_speak)
        // The button is hidden because the shared layout is also used by GuideFragment3, which
        // shows it.
        view!!.findViewById<TextView>(com.aliyun.iot.demo.R.id.experience_now).visibility = View.GONE
    }
}
