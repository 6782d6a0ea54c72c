package com.sylatix.mc.keystore;

import java.security.spec.AlgorithmParameterSpec;

/**
 * The Class KeyStoreConfigurationBuilder.
 */
public class KeyStoreConfigurationBuilder {
    /** The alias. */
    String alias;
    /** The keystore. */
    String keystore;
    /** The algorithm. */
    String algorithm;
    /** The purpose. */
    int purpose;
    /** The digest. */
    String digest;
    /** The key size. */
    int keySize;
    /** The spec. */
    AlgorithmParameterSpec spec;
    /** The signature algorithm. */
    String signatureAlgorithm;
    /** The is user authentication required. */
    boolean isUserAuthenticationRequired;
    /** The block mode. */
    String blockMode;
    /** The padding mode. */
    String paddingMode;

    /**
     * Sets the alias.
     *
     * @param alias the alias
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setAlias(String alias) {
        // The alias is both the name the key pair is stored under and the name later lookups and
        // deletion must use.
        this.alias = alias;
        return this;
    }

    /**
     * Sets the keystore.
     *
     * @param keystore the keystore
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setKeystore(String keystore) {
        // Keystore provider name; used both as the KeyPairGenerator provider and as the KeyStore
        // type, so it must be valid for both.
        this.keystore = keystore;
        return this;
    }

    /**
     * Sets the algorithm.
     *
     * @param algorithm the algorithm
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setAlgorithm(String algorithm) {
        // Key algorithm name handed to KeyPairGenerator.getInstance; it must be supported by the
        // provider named in keystore.
        this.algorithm = algorithm;
        return this;
    }

    /**
     * Sets the purpose.
     *
     * @param purpose the purpose
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setPurpose(int purpose) {
        // Unset, this stays zero, so the generated key carries no purpose.
        this.purpose = purpose;
        return this;
    }

    /**
     * Sets the digest.
     *
     * @param digest the digest
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setDigest(String digest) {
        // Only a single digest can be configured; the setter replaces any earlier value.
        this.digest = digest;
        return this;
    }

    /**
     * Sets the key size.
     *
     * @param keySize the key size
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setKeySize(int keySize) {
        this.keySize = keySize;
        return this;
    }

    /**
     * Sets the algorithm parameter spec.
     *
     * @param spec the spec
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setAlgorithmParameterSpec(AlgorithmParameterSpec spec) {
        // Held by reference, so changes to the spec object after this call are seen by any
        // configuration built later.
        this.spec = spec;
        return this;
    }

    /**
     * Sets the signature algorithm.
     *
     * @param signatureAlgorithm the signature algorithm
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
        return this;
    }

    /**
     * Sets the block mode.
     *
     * @param blockMode the block mode
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setBlockMode(String blockMode) {
        this.blockMode = blockMode;
        return this;
    }

    /**
     * Sets the padding mode.
     *
     * @param paddingMode the padding mode
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setPaddingMode(String paddingMode) {
        this.paddingMode = paddingMode;
        return this;
    }

    /**
     * Sets the user authentication required.
     *
     * @param isUserAuthenticationRequired the is user authentication required
     * @return the key store configuration builder
     */
    public KeyStoreConfigurationBuilder setUserAuthenticationRequired(boolean isUserAuthenticationRequired) {
        // Defaults to false when never called.
        this.isUserAuthenticationRequired = isUserAuthenticationRequired;
        return this;
    }

    /**
     * Builds the key store configuration.
     *
     * @return the key store configuration
     */
    public KeyStoreConfiguration build() {
        // Each call creates a new configuration, so one builder can produce several.
        return new KeyStoreConfiguration(this);
    }


}
