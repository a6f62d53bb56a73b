package com.ixbetor.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * This is a map from S to T where an S can only map to one T and a T can only
 * map to one S.
 * <p>
 * If there IS an association between a specific S and a specific T, then they
 * are "associated".
 * If there IS NOT an association between them, then they are not.
 * A given S or T can be associated with only one other of the opposite value
 * at the same time.
 * <p>
 * If you call associate() and specify the given S (respectively T) is already
 * associated with a different T (respectively S), the original association is
 * overwritten by the new one.
 *
 * @param <S> The source type. Suitable to be a key in a Map.
 * @param <T> The target type. Suitable to be a key in a Map.
 */
public class BTOneToOneMap<S, T> implements Iterable<Map.Entry<S, T>> {

    /**
     * Static, so it switches checking for every instance at once. When on, each mutation walks
     * both maps twice, O(n) per call.
     */
    static boolean DO_INTEGRITY_CHECK = false;

    /**
     * sToT_ is insertion-ordered, and the iterator, allS and toString follow that order.
     * BTOneToOneMapWithSizeLimit evicts from its front. tToS_ order is unspecified.
     */
    protected final Map<S, T> sToT_ = new LinkedHashMap<>();
    protected final Map<T, S> tToS_ = new HashMap<>();

    /**
     * Associate 's' to 't'.
     * If 's' is already associated with some other 't', then that other association is removed.
     * If 't' is already associated with some other 's', then that other association is removed.
     * @param s Source object
     * @param t Destination object
     */
    public void associate(S s, T t) {
        integrityCheck();
        // Nulls are rejected, so a null from either map can only mean "absent".
        if (s == null || t == null) {
            throw new NullPointerException();
        }
        // Clear the possible previous sToT_ mapping associated with 's'
        removeS(s);

        // Clear the possible previous tToS_ mapping associated with 't'
        removeT(t);

        // After both removals neither s nor t is paired, so the two puts keep the maps symmetric.
        // Re-associating an existing pair moves it to the end of the insertion order.
        sToT_.put(s, t);
        tToS_.put(t, s);
        integrityCheck();
    }

    /**
     * removes association to s if it exists.
     */
    public boolean removeS(S s) {
        integrityCheck();
        if (!sToT_.containsKey(s)) {
            return false;
        }
        // Reads the old T before removing s, because it is needed to drop the reverse entry.
        T oldT = sToT_.get(s);
        tToS_.remove(oldT);
        sToT_.remove(s);
        integrityCheck();
        return true;
    }

    /**
     * removes association to t if it exists.
     */
    public boolean removeT(T t) {
        integrityCheck();
        if (!tToS_.containsKey(t)) {
            return false;
        }
        S oldS = tToS_.get(t);
        sToT_.remove(oldS);
        tToS_.remove(t);
        integrityCheck();
        return true;
    }

    /**
     * Clears this map.
     */
    public void clear() {
        sToT_.clear();
        tToS_.clear();
    }

    /**
     * Returns an indication of whether source has a valid association with target
     * @param s source object
     * @param t target object
     * @return true if the mapped value to s is t
     */
    public boolean areAssociated(S s, T t) {
        // Because of Objects.equals, an unmapped s with a null t returns true.
        return Objects.equals(sToT_.get(s), t);
    }

    public T getAssociatedT(S s) {
        return sToT_.get(s);
    }

    public S getAssociatedS(T t) {
        return tToS_.get(t);
    }

    /**
     * Read-only views that still reflect later changes to the map.
     */
    public Set<S> allS() {
        return Collections.unmodifiableSet(sToT_.keySet());
    }

    public Set<T> allT() {
        return Collections.unmodifiableSet(tToS_.keySet());
    }

    public Map<S, T> getSToT() {
        return Collections.unmodifiableMap(sToT_);
    }

    public Map<T, S> getTToS() {
        return Collections.unmodifiableMap(tToS_);
    }

    public int size() {
        return sToT_.size();
    }

    @Override
    public String toString() {
        return sToT_.toString();
    }

    @Override
    public Iterator<Map.Entry<S, T>> iterator() {
        return Collections.unmodifiableSet(sToT_.entrySet()).iterator();
    }

    protected void integrityCheck() {
        if (!DO_INTEGRITY_CHECK) {
            return;
        }
        try {
            // Check BTOneToOne invariants
            if (sToT_ == null) {
                throw new BTIntegrityCheckException("sToT is null");
            }
            if (tToS_ == null) {
                throw new BTIntegrityCheckException("tToS is null");
            }
            // Both directions are checked, because one pass alone would miss extra entries present
            // only in the other map.
            for (S s : sToT_.keySet()) {
                T t = sToT_.get(s);
                if (! Objects.equals(tToS_.get(t), s)) {
                    throw new BTIntegrityCheckException("tToS has an asymmetry");
                }
            }
            for (T t : tToS_.keySet()) {
                S s = tToS_.get(t);
                if (! Objects.equals(sToT_.get(s), t)) {
                    throw new BTIntegrityCheckException("sToT has an asymmetry");
                }
            }
        } catch (BTIntegrityCheckException e) {
            throw new BTAssertionException("BTOneToOneMap integrity error", e);
        }
    }

}
