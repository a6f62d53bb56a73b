package com.ixbetor.session;

import com.ixbetor.util.BTUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Records where work was handed off and links to the capture running on the creating thread, so
 * getTrace() follows a task back across thread hand-offs.
 */
public class BTStackTraceCapture {

    private static final int MAX_THREAD_NAME_LENGTH = 15;

    // the call stack trace will contain the call to <init> or set() of this class when
    // capture() or set() is invoked. We skip those.
    private static final int SKIP = 1;

    private static final Logger LOG = LoggerFactory.getLogger(BTStackTraceCapture.class);

    /**
     * The capture whose task is running on this thread, installed by set() and restored by
     * reset().
     */
    public static ThreadLocal<BTStackTraceCapture> lastCapture_ = new ThreadLocal<>();
    /**
     * Decorations added on this thread; each new capture copies them.
     */
    public static ThreadLocal<Map<String, String>> currentCallToDecoration_ = new ThreadLocal<>();

    /** Global switch to enable or disable stack-trace capture of SeqExec tasks. */
    private static boolean enabled_ = true;

    /**
     * Configurable mapping from method calls to decorated names.
     *
     * Internally each call context is encoded as, "ClassName.MethodName". This is used as a key into
     * this mapping.
     */
    private Map<String, String> callToDecoration_ = null;

    private final Throwable stackMarker_;
    private Throwable setMarker_;
    private final BTStackTraceCapture previous_;
    private BTStackTraceCapture oldCapture_;
    private final String threadNameAtCapture_;

    /**
     * previous_ is the capture active on the creating thread, null when there was none or capture
     * was off.
     */
    private BTStackTraceCapture(Throwable marker, BTStackTraceCapture previous) {
        stackMarker_ = marker;
        setMarker_ = null;
        previous_ = previous;
        oldCapture_ = null;
        threadNameAtCapture_ = captureThreadName();
        Map<String, String> map = currentCallToDecoration_.get();
        if (map != null) {
            // A copy, so later addDecoration or popDecoration calls on the creating thread do not
            // change this capture.
            callToDecoration_ = new HashMap<>(map);
        }
    }

    public void set() {
        if (stackMarker_ == null) {
            return;
        }
        // Stack depth at set(); captures made while this runs use it to drop the shared frames
        // below.
        setMarker_ = new Throwable();
        oldCapture_ = lastCapture_.get();
        // Decorations on the running thread are discarded on both set() and reset(), not saved and
        // restored.
        currentCallToDecoration_.set(null);
        lastCapture_.set(this);
    }

    public void reset() {
        if (stackMarker_ == null) {
            return;
        }
        lastCapture_.set(oldCapture_);
        currentCallToDecoration_.set(null);
    }

    public static BTStackTraceCapture capture() {
        if (!enabled_) {
            return new BTStackTraceCapture(null, null);
        }
        BTStackTraceCapture last = lastCapture_.get();
        return new BTStackTraceCapture(new Throwable(), last);
    }

    public static BTStackTraceCapture noCapture() {
        return new BTStackTraceCapture(null, null);
    }

    public List<StackTraceElement> getTrace() {
        if (this.stackMarker_ == null) {
            return Collections.emptyList();
        }

        List<StackTraceElement> seList = new ArrayList<>();
        BTStackTraceCapture cur = this;
        while (cur != null) {
            Throwable t_ = cur.stackMarker_;
            if (t_ == null) {
                return seList;
            }
            StackTraceElement[] allSE = t_.getStackTrace();
            // E.g. a 25-frame marker whose previous capture was set at depth 8: 7 shared frames
            // are dropped and indices 1 to 17 are kept.
            int newSECount = allSE.length;

            final BTStackTraceCapture prev_ = cur.previous_;
            if (prev_ != null) {
               int prevTraceSize =  prev_.getPrefixLength();
               newSECount -= prevTraceSize;
            }

            // Index 0 is the capture frame itself.
            for (int i = SKIP; i < newSECount; ++i) {
                String className = allSE[i].getClassName();
                // Only frames of classes whose name starts with "com." are kept.
                if (!className.startsWith("com.")) {
                    continue;   // SKIP unnecessary libraries, we are interested in just our own code
                }
                String description = cur.getDecoration(className, allSE[i].getMethodName());
                if (description == null) {
                    description = "";
                }
                // The method name gets the decoration and capturing thread appended, e.g.
                // "run[Thread:main:1] ".
                description += cur.threadNameAtCapture_;
                description += " ";
                seList.add(new StackTraceElement(className, allSE[i].getMethodName() + description,
                                                   allSE[i].getFileName(), allSE[i].getLineNumber()));
            }

            // Move to previous item in stacktrace.
            cur = prev_;
        }

        return seList;
    }

    public String getDecoration(String className, String methodName) {
        if (callToDecoration_ != null) {
            final String key = className + "." + methodName;
            return callToDecoration_.get(key);
        }
        return null;
    }

    public static String getDecorationKey(Class<?> klass, Method theMethod) {
        // note that klass is a class of the object on which we are calling the method.
        // This object can be a subclass.
        // we need to know in which class the method was originally defined, however,
        // and we need to use that as part of the key.

        Class<?> defClass = getDefiningClass(klass, theMethod);
        // getDefiningClass walks only superclasses, so a default interface method is keyed by its
        // interface.
        if (defClass == null && theMethod.isDefault()) {
            defClass = theMethod.getDeclaringClass();
        }
        if (defClass == null) {
            // Falls back to klass itself, so the key may not match frames of the declaring class.
            LOG.warn("Could not find defining class of {} {}", klass, theMethod);
        } else {
            klass = defClass;
        }
        return klass.getName() + "." + theMethod.getName();
    }

    public static void addDecoration(Class<?> klass, Method theMethod, String decoration) {
        // The key uses the class in which the method was defined, see getDecorationKey.
        String key = getDecorationKey(klass, theMethod);
        Map<String, String> map = currentCallToDecoration_.get();
        if (map == null) {
            map = new HashMap<>();
            currentCallToDecoration_.set(map);
        }


        map.put(key, decoration);
    }

    public static void popDecoration(Class<?> klass, Method theMethod) {
        // The key uses the class in which the method was defined, see getDecorationKey.
        String key = getDecorationKey(klass, theMethod);
        Map<String, String> map = currentCallToDecoration_.get();
        if (map != null) {
            map.remove(key);
        }
    }

    public String toString() {
        return BTUtil.toString(this.getTrace());
    }

    public static boolean enabled() {
        return enabled_;
    }

    public static void setEnabled(boolean enabled) {
        enabled_ = enabled;
    }

    /**
     * Walks up from klass through its superclasses to find the class that declares the
     * given public method.
     * @param klass
     * @param theMethod
     * @return class declaring the method, or null if none found.
     */
    public static Class<?> getDefiningClass(Class<?> klass, Method theMethod) {
        while (klass != null) {
            try {
                // does this entity define this method?
                Method method = klass.getMethod(theMethod.getName(), theMethod.getParameterTypes());
                // getMethod also finds inherited public methods; the walk stops at the class that
                // declares it. A non-public method throws and yields null.
                if (method != null && klass.equals(method.getDeclaringClass())) {
                    return klass;
                }
            } catch (NoSuchMethodException e) {
                return null;
            } catch (SecurityException e) {
                return null;
            }

            klass = klass.getSuperclass();
        }

        return null;
    }

    private int getPrefixLength() {
        if (setMarker_ == null) {
            return 0;
        }
        StackTraceElement[] stackTraceElements = setMarker_.getStackTrace();
        // Frames below the set() call, e.g. 8 frames gives 7.
        return stackTraceElements.length - SKIP;
    }

    private static String captureThreadName() {
        StringBuilder sb = new StringBuilder("[Thread:");
        Thread curThread = Thread.currentThread();
        String threadName = curThread.getName();
        // E.g. a 20-character name keeps "..." plus its last 15 characters.
        if (threadName.length() > MAX_THREAD_NAME_LENGTH) {
            sb.append("...");
            sb.append(threadName.substring(threadName.length() - MAX_THREAD_NAME_LENGTH));
        } else {
            sb.append(threadName);
        }
        sb.append(':');
        sb.append(curThread.getId());
        sb.append(']');
        return sb.toString();
    }
}
