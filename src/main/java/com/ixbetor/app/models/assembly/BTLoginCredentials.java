package com.ixbetor.app.models.assembly;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.ixbetor.app.utils.DebugUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * Class that represents credentials entered by the user to log in
 */
public class BTLoginCredentials implements Parcelable{

    private String email_;
    private String password_;
    private String randomToken_;
    private String url_;
    private String userId_;
    private BTEnterpriseInfo enterpriseInfo_;
    private String domainPrefix_;

    public BTLoginCredentials setEmail(String email) {
        email_ = email;
        return this;
    }

    public String getEmail() {
        return email_;
    }

    public String getPassword() {
        return password_;
    }

    public BTLoginCredentials setPassword(String password) {
        password_ = password;
        return this;
    }

    public String getRandomToken() {
        return randomToken_;
    }

    /**
     * A null token is ignored and the previous token is kept, so this setter can't clear it.
     */
    public BTLoginCredentials setRandomToken(String randomToken) {
        if (randomToken != null) {
            randomToken_ = randomToken;
        }
        return this;
    }

    public String getUrl() {
        return url_;
    }

    public BTLoginCredentials setUrl(String url) {
        url_ = url;
        return this;
    }

    public String getUserId() {
        return userId_;
    }

    public BTLoginCredentials setUserId(String userId) {
        userId_ = userId;
        return this;
    }

    public String getDomainPrefix() {
        return domainPrefix_;
    }

    public void setDomainPrefix(String domainPrefix) {
        domainPrefix_ = domainPrefix;
    }

    public BTEnterpriseInfo getEnterpriseInfo() {
        return enterpriseInfo_;
    }

    public void setEnterpriseInfo(BTEnterpriseInfo enterpriseInfo) {
        enterpriseInfo_ = enterpriseInfo;
        // The domain prefix is always overwritten from the enterprise info. A null argument throws
        // NullPointerException here.
        domainPrefix_ = enterpriseInfo_.getDomainPrefix();
    }

    /**
     * Convenience method to get if the user's login is from an enterprise account
     */
    public boolean isEnterpriseLogin() {
        // Enterprise login means only that the domain prefix is non-empty.
        return !TextUtils.isEmpty(getDomainPrefix());
    }

    /**
     * Gets the full domain URL including the protocol, built from the domain prefix and the
     * domain suffix of the login URL, e.g. "https://mycompany.pelratia.com"
     * @return the full URL for the current login domain.
     */
    public String getDomainUrl() {
        return getUrlPrefix() + getDisplayDomainUrl();
    }

    /**
     * Gets the domain URL without the protocol at the start, built from the domain prefix and
     * the domain suffix of the login URL, e.g. "mycompany.pelratia.com"
     * @return the url for the current login domain without the protocol.
     */
    public String getDisplayDomainUrl() {
        // A null domainPrefix_ becomes the text "null" through string concatenation.
        return domainPrefix_ + getDomainSuffix();
    }

    /**
     * Gets everything from the first '.' of the URL, e.g. if url_ is "cad.pelratia.com"
     * this method returns ".pelratia.com". Returns the whole URL if it has no '.'.
     * @return everything from the first '.' of url_
     */
    public String getDomainSuffix() {
        if (url_ == null) {
            return "";
        }
        int firstPeriod = url_.indexOf('.');
        if (firstPeriod == -1) {
            return url_;
        }
        return url_.substring(firstPeriod);
    }

    private String getUrlPrefix() {
        if (url_ == null) {
            return "";
        }
        int firstSlash = url_.indexOf('/');
        if (firstSlash == -1) {
            return "";
        }
        return url_.substring(0, firstSlash + 2);
    }

    /**
     * Checks whether this object contains enough information to attempt a login to the server
     *
     * @return true if the login credentials could be sufficient for a login. False otherwise.
     */
    public boolean isSufficient() {
        // Needs a URL plus either a token or both email and password; && binds tighter than ||.
        return !TextUtils.isEmpty(getUrl()) &&
                (!TextUtils.isEmpty(getRandomToken()) ||
                !TextUtils.isEmpty(getEmail()) && !TextUtils.isEmpty(getPassword()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields must be read in the parcel constructor in exactly this order, or they shift into
        // the wrong fields.
        dest.writeParcelable(enterpriseInfo_, flags);
        dest.writeString(email_);
        dest.writeString(password_);
        dest.writeString(randomToken_);
        dest.writeString(url_);
        dest.writeString(userId_);
        dest.writeString(domainPrefix_);
    }

    private BTLoginCredentials(Parcel in) {
        enterpriseInfo_ = in.readParcelable(BTEnterpriseInfo.class.getClassLoader());
        email_ = in.readString();
        password_ = in.readString();
        randomToken_ = in.readString();
        url_ = in.readString();
        userId_ = in.readString();
        domainPrefix_ = in.readString();
    }

    public BTLoginCredentials() {

    }

    public static final Parcelable.Creator<BTLoginCredentials> CREATOR = new Parcelable.Creator<BTLoginCredentials>() {
        @Override
        public BTLoginCredentials createFromParcel(Parcel in) {
            return new BTLoginCredentials(in);
        }

        @Override
        public BTLoginCredentials[] newArray(int size) {
            return new BTLoginCredentials[size];
        }
    };

    public String getEnterpriseURL() throws URISyntaxException {
        if (domainPrefix_ != null) {
            URI uri = null;
            try {
                uri = new URI(url_);
            } catch (URISyntaxException e) {
                // A parse failure is only printed; the null uri below then makes the method return
                // null.
                e.printStackTrace();
            }
            if (uri == null) {
                return null;
            }
            String domainName = uri.getAuthority();
            if (domainName == null || domainName.startsWith(domainPrefix_)) {
                return null;
            }
            String[] domains = domainName.split("\\.");
            domains[0] = domainPrefix_;
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> Old Authority: " + domainName);
            String newDomain = TextUtils.join(".", domains);
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> New Authority: " + newDomain);
            // The scheme is lowercased with Locale.US so the device locale can't change its
            // letters. A URISyntaxException from building the new URI propagates to the caller.
            return (new URI(uri.getScheme().toLowerCase(Locale.US),
                    newDomain,
                    uri.getPath(),
                    uri.getQuery(),
                    uri.getFragment()).toString());
        }
        return null;
    }
}
