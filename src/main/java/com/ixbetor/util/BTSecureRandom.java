/*
 * Registers the BCFIPS and BCJSSE security providers once, when the class is loaded, and then
 * gives each thread its own SecureRandom taken from the BCFIPS provider through getSecureRandom.
 */
package com.ixbetor.util;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;

/**
 * A utility for handling initialization of FIPS security provider and providing a per-thread
 * implementation of {@link SecureRandom}.
 */
final class BTSecureRandom
{
    private static final ThreadLocal<SecureRandom> SECURE_RANDOM;

    static
    {
        // Each provider is inserted only if no provider of that name is registered yet, so loading
        // alongside other code that already installed them adds no duplicate; positions 1 and 2
        // place them ahead of the other providers.
        if (Security.getProvider("BCFIPS") == null)
        {
            Security.insertProviderAt(new BouncyCastleFipsProvider("C:HYBRID;ENABLE{All};"), 1);
        }
        if (Security.getProvider("BCJSSE") == null)
        {
            Security.insertProviderAt(new BouncyCastleJsseProvider("fips:BCFIPS"), 2);
        }
        // Each thread builds its instance lazily on its first get and reuses it after that; a
        // missing algorithm or provider is rethrown unchecked, wrapping the original exception.
        SECURE_RANDOM = new ThreadLocal<SecureRandom>()
        {
            @Override
            protected SecureRandom initialValue()
            {
                try
                {
                    return SecureRandom.getInstance("DEFAULT", "BCFIPS");
                }
                catch (NoSuchAlgorithmException | NoSuchProviderException e)
                {
                    throw new RuntimeException(e);
                }
            }
        };
    }

    static SecureRandom getSecureRandom()
    {
        return SECURE_RANDOM.get();
    }
}
