/*
 * Holds the ZooKeeper client settings: timeouts, retry values, TLS defaults, and the property
 * names read from configuration. The names are split between the main ensemble and a regional one.
 */
package com.ixbetor.util;

public class BTZooKeeperConfigConstants
{
    public static final String CLIENT_CNXN_SOCKET = "org.apache.zookeeper.ClientCnxnSocketNetty";

    /**
     * Session timeout is 60 × 1000 = 60000 ms, the connection timeout 15000 ms and the panic
     * timeout 20000 ms.
     */
    public static final int SESSION_TIMEOUT_MILLIS = 60 * 1000;
    public static final int CONNECTION_TIMEOUT_MILLIS = 15 * 1000;
    public static final int PANIC_TIMEOUT_MILLIS = 20 * 1000;

    /**
     * With 20 retries of 100 ms each, the configured delays add up to 2000 ms.
     */
    public static final int RETRY_DELAY_MS = 100;
    public static final int RETRY_COUNT = 20;

    /**
     * These are property keys looked up in configuration, not the values themselves.
     */
    public static final String PROPERTY_ZK_SERVERS = "zookeeper.servers";
    public static final String PROPERTY_ZK_USE_AS_CONFIG_SOURCE = "zookeeper.useAsConfigSource";

    public static final String PROPERTY_REGIONAL_ZK_SERVERS = "zookeeper.regional.servers";
    public static final String PROPERTY_ZK_CIPHER_SUITES = "zookeeper.ssl.ciphersuites";
    public static final String PROPERTY_ZK_SSL_PROTOCOL = "zookeeper.ssl.protocol";

    /* Bean qualifier name for regional zookeeper client */
    public static final String REGIONAL_CURATOR_CLIENT_BEAN_QUALIFIER_NAME = "regionalCuratorClient";
    /**
     * These three keys name lists of classes that decide which ensemble each class publishes to or
     * reads from.
     */
    public static final String CLASSES_PUBLISH_TO_REGIONAL_ENSEMBLE = "zookeeper.publish.to.regional.zkEnsemble.classes";
    public static final String READ_FROM_ONLY_REGIONAL_ENSEMBLE = "zookeeper.read.only.from.regional.classes";
    public static final String READ_FROM_BOTH_ENSEMBLES = "zookeeper.read.from.both.ensembles.classes";

    /**
     * Fixed TLS defaults: two AES-GCM suites and protocol TLSv1.3, matching the ssl property keys
     * above.
     */
    public static final String ZK_CIPHER_SUITES = "TLS_AES_128_GCM_SHA256,TLS_AES_256_GCM_SHA384";
    public static final String ZK_SSL_PROTOCOL = "TLSv1.3";

    /* True if this service should always publish to the Regional Ensemble */
    public static final String PUBLISH_LOCAL_SERVICE_TO_REGIONAL_ENSEMBLE = "zookeeper.publish.to.regional.zkEnsemble";

}
