package com.ixbetor.util;

import java.util.Random;

/**
 * A seeded Mersenne Twister (MT19937) generator, so that a seed always gives the same sequence, e.g. for
 * reproducible tree node ids.
 */
public class MersenneTwisterFast extends Random
{
    private static final int N = 624;
    private static final int M = 397;

    private int[] mt_;
    private int mti_;

    public MersenneTwisterFast(long seed)
    {
        super(seed);
        setSeed(seed);
    }

    @Override
    public synchronized void setSeed(long seed)
    {
        // Random's constructor calls setSeed before mt_ exists
        mt_ = new int[N];
        mt_[0] = (int) seed;
        for (mti_ = 1; mti_ < N; mti_++)
        {
            mt_[mti_] = 1812433253 * (mt_[mti_ - 1] ^ (mt_[mti_ - 1] >>> 30)) + mti_;
        }
    }

    @Override
    protected synchronized int next(int bits)
    {
        if (mti_ >= N)
        {
            for (int k = 0; k < N; k++)
            {
                int y = (mt_[k] & 0x80000000) | (mt_[(k + 1) % N] & 0x7fffffff);
                mt_[k] = mt_[(k + M) % N] ^ (y >>> 1) ^ ((y & 1) != 0 ? 0x9908b0df : 0);
            }
            mti_ = 0;
        }
        int y = mt_[mti_++];
        y ^= y >>> 11;
        y ^= (y << 7) & 0x9d2c5680;
        y ^= (y << 15) & 0xefc60000;
        y ^= y >>> 18;
        return y >>> (32 - bits);
    }
}
