/*
 * Swaps a WebView for the full-screen custom view that WebView hands over, such as video, and back
 * again. onShowCustomView hides the web view, shows the container and the wrapper if one was
 * given, and adds the view. onHideCustomView reverses these steps. customView_ records whether a
 * custom view is showing, so a second show request is refused through its callback. The loading
 * progress view is inflated once and then reused.
 */
package com.ixbetor.app.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.views.FixedAspectRatioFrameLayout;
import com.pelratia.app.R;

/**
 * Allow us to watch the client for full screen related events
 */
public class BTWebChromeClient extends WebChromeClient {

	private FixedAspectRatioFrameLayout customViewContainer_;
	private View customView_;
	private WebView webView_;
	private View videoProgressView_;
	private RelativeLayout customViewContainerWrapper_;

	public BTWebChromeClient( WebView webView, FixedAspectRatioFrameLayout customViewContainer, RelativeLayout customViewContainerWrapper ) {
		webView_ = webView;
		customViewContainer_ = customViewContainer;
		customViewContainerWrapper_ = customViewContainerWrapper;
	}
	
	@Override  
	public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {  
		// requestedOrientation is ignored.
		onShowCustomView(view, callback);  
	}
	 
	@Override  
	public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {  
		// Declining through the callback keeps a single custom view in the container.
		if (customView_ != null) {  
			callback.onCustomViewHidden();  
			return;  
		}

		customView_ = view;  
		webView_.setVisibility(View.GONE);  
		customViewContainer_.setVisibility(View.VISIBLE);  
		if (customViewContainerWrapper_ != null) {
			customViewContainerWrapper_.setVisibility(View.VISIBLE);
		}
		customViewContainer_.addView(view);  
	}
	  
	@Override  
	public View getVideoLoadingProgressView() {  
	     
		if (videoProgressView_ == null) {            
			LayoutInflater inflater = LayoutInflater.from(BTApplication.getContext());  
			videoProgressView_ = inflater.inflate(R.layout.video_progress, null);  
		}  
		return videoProgressView_;
	}  
	
	@Override  
	public void onHideCustomView() {  
		super.onHideCustomView();  
		if (customView_ == null)  
			return;  
		  
		webView_.setVisibility(View.VISIBLE);  
		customViewContainer_.setVisibility(View.GONE); 
		if (customViewContainerWrapper_ != null) {
			customViewContainerWrapper_.setVisibility(View.GONE);
		}
		
		// Hide the custom view.  
		customView_.setVisibility(View.GONE);  
		  
		// Remove the custom view from its container.  
		customViewContainer_.removeView(customView_);  
		// Clearing the field lets the next show request through.
		customView_ = null;
	}
		
	public View getCustomView() {  
		return customView_;  
	}
}
