/*
 * Shows a licence agreement with selectable options and sends the user's acceptance to the server.
 * getInstance stores the EULA data, the user and the login credentials in the fragment arguments.
 * onCreate reads them back and makes sure an acceptance list exists, and onCreateView wires an
 * adapter whose changes toggle the accept button. onViewCreated loads the title and the agreement
 * body. Pressing accept locks the list and calls acceptEula with the user and EULA ids; on success
 * the stored user and credentials go to the login activity's onLoginSuccess.
 */
package com.ixbetor.app.fragments.login;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.BTEulaAdapter;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTEulaInfo;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentEulaBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Displays the EULAs for the user of the app, and handles calling out to the API and updating the UI based on the responses from this.
 */
public class BTEulaFragment extends BTBaseLoginFragment {
    public static final String TAG = "BTEulaFragment";

    /**
     * Bundle keys shared by getInstance, which writes them, and onCreate, which reads them.
     */
    public static final String EULA_INFO = "eula_info";
    public static final String USER_INFO = "user_info";
    public static final String LOGIN_CREDENTIALS = "login_credentials";

    private BTEulaAdapter eulaAdapter_;
    FragmentEulaBinding binding_;

    private BTEulaInfo eulaInfo_;
    private BTUserInfo userInfo_;
    private BTLoginCredentials loginCredentials_;

    /**
     * onCreate reads all three values from the arguments Bundle, so the fragment should be created
     * through this method.
     */
    public static BTEulaFragment getInstance(BTEulaInfo eulaInfo, BTUserInfo userInfo, BTLoginCredentials loginCredentials) {
        BTEulaFragment fragment = new BTEulaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EULA_INFO, eulaInfo);
        bundle.putSerializable(USER_INFO, userInfo);
        bundle.putParcelable(LOGIN_CREDENTIALS, loginCredentials);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eulaInfo_ = (BTEulaInfo) getArguments().getSerializable(EULA_INFO);
        userInfo_ = (BTUserInfo) getArguments().getSerializable(USER_INFO);
        loginCredentials_ = (BTLoginCredentials) getArguments().getParcelable(LOGIN_CREDENTIALS);

        // When no acceptance list exists, builds one with a false entry for each option; with
        // three options it becomes [false, false, false]. An existing list is kept as it is.
        if (eulaInfo_.getAcceptances() == null) {
            List<Boolean> acceptances = new ArrayList<>(eulaInfo_.getOptions().size());
            for (int i = 0; i < eulaInfo_.getOptions().size(); ++i) {
                acceptances.add(false);
            }
            eulaInfo_.setAcceptances(acceptances);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentEulaBinding.inflate(LayoutInflater.from(getContext()), container, false);

        // loginActivity_ may be null, so the logo and gradient changes are guarded.
        if (loginActivity_ != null) {
            loginActivity_.neverShowLogo();
            loginActivity_.removeGradient();
        }

        // The adapter works on the same eulaInfo_. Each entryChanged callback sets the accept
        // button from eulaInfo_.allAccepted().
        eulaAdapter_ = new BTEulaAdapter(eulaInfo_, new BTEulaAdapter.EulaEntryCheckChanged() {
            @Override
            public void entryChanged() {
                boolean allAccepted = eulaInfo_.allAccepted();
                binding_.eulaAcceptButton.setEnabled(allAccepted);
            }
        });
        binding_.eulaList.setAdapter(eulaAdapter_);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding_.eulaList.setLayoutManager(llm);

        binding_.eulaAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks the list while the request runs; both callbacks unlock it.
                eulaAdapter_.setEnabled(false);

                Call<ResponseBody> acceptCall = BTApiManager.getService().acceptEula(userInfo_.getId(), eulaInfo_.getId());
                acceptCall.enqueue(new BTCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody, Response response) {
                        // The login step is skipped when loginActivity_ is null; the adapter is
                        // unlocked either way.
                        if (loginActivity_ != null) {
                            // Try logging in now.
                            loginActivity_.onLoginSuccess(userInfo_, loginCredentials_, false);
                        }
                        eulaAdapter_.setEnabled(true);
                    }
                    @Override
                    public void onFailure(RetrofitError error) {
                        eulaAdapter_.setEnabled(true);
                        Timber.e("Failure on sending EULA acceptance to server. User id: " + userInfo_.getId() + ", eula id: " + eulaInfo_.getId());
                        BTToastMaster.addToast(R.string.error_accepting_eula, BTToastMaster.ToastType.ERROR);
                    }
                });
            }
        });
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding_.eulaTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding_.eulaTitle.setText(Html.fromHtml(getString(R.string.eula_title)));

        // Only display the content when it is non-empty
        if (TextUtils.isEmpty(eulaInfo_.getContent())) {
            binding_.eulaContent.setVisibility(View.GONE);
        } else {
            binding_.eulaContent.setVisibility(View.VISIBLE);
            // The content is an HTML string loaded as UTF-8 data. Overview mode zooms the page out
            // to fit the view's width.
            binding_.eulaContent.getSettings().setLoadWithOverviewMode(true);
            binding_.eulaContent.loadData(eulaInfo_.getContent(),
                    "text/html; charset=utf-8", "utf-8");
        }
        // Sets the button for the current acceptances before any change is reported through
        // entryChanged.
        boolean allAccepted = eulaInfo_.allAccepted();
        binding_.eulaAcceptButton.setEnabled(allAccepted);
    }
}
