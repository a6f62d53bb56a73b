package com.ixbetor.app.rest;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Exception class thrown to indicate failures from Retrofit service calls.
 * This is a class imported from Retrofit 1.9, kept here for backwards compatibility
 */
@SuppressWarnings("unused") // Public API.
public class RetrofitError extends RuntimeException {

    /**
     * Identifies the event kind which triggered the error.
     */
    public enum Kind {
        /** An {@link IOException} occurred while communicating to the server. */
        NETWORK,
        /** A non-200 HTTP status code was received from the server. */
        HTTP,
        /**
         * An internal error occurred having to do with reflective or type conversion. The
         * {@linkplain #getCause() exception} should be inspected to determine the specific cause.
         */
        CONVERSION,
        /** An internal error occurred while attempting to execute a request. It is best practice to
         * re-throw this exception so your application crashes. */
        UNEXPECTED
    }

    /**
     * Wrap a {@link IOException} with {@link RetrofitError}. This is for use in cases where
     * you want a consistent exception type throughout your stack (i.e., repackage an
     * {@link IOException} as a {@link RetrofitError}).
     */
    public static RetrofitError networkError(IOException exception) {
        // Jackson parse failures are IOExceptions too. They are checked first so they report as
        // CONVERSION rather than NETWORK.
        if (exception instanceof JsonProcessingException) {
            return new RetrofitError(exception.getMessage(), null, null, Kind.CONVERSION, exception, null);
        }
        return new RetrofitError(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    /** Wrap an unexpected exception. This is for use as a last resort. */
    public static RetrofitError unexpectedError(Throwable exception) {
        // The message may be null. The original throwable is still kept as the cause.
        return new RetrofitError(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    /** Create an {@link RetrofitError} for an HTTP response. */
    public static RetrofitError httpError(String url, Response response, Retrofit retrofit) {
        // Status code plus reason phrase, for example "404 Not Found". When the reason phrase is
        // empty, as with HTTP/2, this gives just "404 ".
        String reason = response.code() + " " + response.message();
        return new RetrofitError(reason, url, response, Kind.HTTP, null, retrofit);
    }

    /**
     * Only HTTP errors set url, response and retrofit. Network, conversion and unexpected errors
     * leave them null.
     */
    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    RetrofitError(String message, String url, Response response, Kind kind, Throwable exception,
                  Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /** The request URL which produced the error. */
    @SuppressWarnings("UnusedDeclaration") // Public API.
    public String getUrl() {
        return url;
    }

    /** Response object containing status code, headers, body, etc. */
    @SuppressWarnings("UnusedDeclaration") // Public API.
    public Response getResponse() {
        return response;
    }

    /** The event kind which triggered this error. */
    @SuppressWarnings("UnusedDeclaration") // Public API.
    public Kind getKind() {
        return kind;
    }

    /** The Retrofit this request was executed on */
    @SuppressWarnings("UnusedDeclaration") // Public API.
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * HTTP response body converted to specified {@code type}. {@code null} if there is no
     * response.
     */
    @SuppressWarnings({"UnusedDeclaration"}) // Public API.
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        // Returns null for non-HTTP errors and for responses without an error body.
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // The check above also guards retrofit, since the factories set it only together with a
        // response.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        // This reads the error body, which OkHttp allows only once, so a second call on the same
        // error cannot convert it again.
        return converter.convert(response.errorBody());
    }
}
