package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DialogDownloadProgressBinding;

public class DownloadProgressDialog extends BaseAlertDialogFragment {
    public static final String TAG = "download_progress_dialog";
    public static final String ARG_FILE_NAME = "file_name";
    public static final String ARG_PROVIDER = "provider";
    /**
     * Keys for the saved instance state.
     */
    private static final String TEXTVIEW_TEXT = "textview_text";
    /**
     * This key keeps the finished flag across recreation so the backgrounded toast is not shown
     * after a completed download.
     */
    private static final String DOWNLOAD_FINISHED = "download_finished";

    DialogDownloadProgressBinding binding_;
    
    /**
     * The owner sets this flag through setDownloadFinished. It decides whether dismissing shows
     * the backgrounded toast.
     */
    private boolean downloadFinished_;


    
    public static DownloadProgressDialog newInstance(String fileName, String provider) {
        DownloadProgressDialog instance = new DownloadProgressDialog();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_FILE_NAME, fileName);
        arguments.putString(ARG_PROVIDER, provider);
        instance.setArguments(arguments);
        return instance;
    }

    public DownloadProgressDialog() {}

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        binding_ = DialogDownloadProgressBinding.inflate(getLayoutInflater());
        FrameLayout view = binding_.getRoot();
        AlertDialog dialog = builder.create();
        // The buttons are looked up when the dialog is shown, not while the dialog is being built.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Hide the positive and negative buttons once the dialog is shown.
                AlertDialog dialog = (AlertDialog)dialogInterface;
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setVisibility(View.GONE);
                b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setVisibility(View.GONE);
            }
        });
        dialog.setView(view);

        // If our tweak is enabled allow the user to click outside the dialog
        // so they can do other actions, canceling the dialog
        dialog.setCanceledOnTouchOutside(TweakValues.enableNonBlockingDownload);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is forwarded to the activity and consumed here, so it never cancels the
                // dialog directly.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // If back is hit, do back on the activity.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        getActivity().onBackPressed();
                    }
                    return true;
                }
                return false;
            }
        });

        // On first creation the message is built from the arguments. After recreation the last
        // displayed text is restored instead, so any later progress message is kept.
        if(savedInstanceState == null) {
            binding_.dialogProgressMessage.setText(getString(R.string.opening_file_stream,
                    getArguments().getString(ARG_FILE_NAME), getArguments().getString(ARG_PROVIDER)));
        } else {
            binding_.dialogProgressMessage.setText(savedInstanceState.getString(TEXTVIEW_TEXT));
            downloadFinished_ = savedInstanceState.getBoolean(DOWNLOAD_FINISHED);
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This reads the binding, so it relies on createDialog having already run.
        outState.putString(TEXTVIEW_TEXT, binding_.dialogProgressMessage.getText().toString());
        outState.putBoolean(DOWNLOAD_FINISHED, downloadFinished_);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only display the download backgrounded event if we canceled from the back button, if the
        // download finished successfully then we don't need to display the backgrounding.
        if (!downloadFinished_ && TweakValues.enableNonBlockingDownload &&
                getParentFragment() != null && getParentFragment().getActivity() != null
                && getParentFragment().getActivity().isFinishing())  {
            // If the parent fragment is about to be destroyed then we are simply
            // backing out, so notify the user that we are backgrounding the activity.
            BTToastMaster.addToast(R.string.download_backgrounded, BTToastMaster.ToastType.INFO);
        }
    }

    public void setDownloadFinished(boolean finished) {
        downloadFinished_ = finished;
    }
}
