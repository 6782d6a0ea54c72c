package com.sylatix.mc.keystore;

import java.security.spec.AlgorithmParameterSpec;

/**
 * The Class KeyStoreConfiguration.
 */
public class KeyStoreConfiguration {

    /** The alias. */
    private String alias;
    /** The keystore. */
    private String keystore;
    /** The algorithm. */
    private String algorithm;
    /** The purpose. */
    private int purpose;
    /** The digest. */
    private String digest;
    /** The key size. */
    private int keySize;
    /** The spec. */
    private AlgorithmParameterSpec spec;
    /** The signature algorithm. */
    private String signatureAlgorithm;
    /** The is user authentication required. */
    private boolean isUserAuthenticationRequired;
    /** The block mode. */
    private String blockMode;
    /** The padding mode. */
    private String paddingMode;

    /**
     * Instantiates a new key store configuration.
     *
     * @param builder the builder
     */
    public KeyStoreConfiguration(KeyStoreConfigurationBuilder builder) {
        // Fields are copied once from the builder, so later setter calls on that builder do not
        // change this configuration.
        this.alias = builder.alias;
        this.keystore = builder.keystore;
        this.algorithm = builder.algorithm;
        this.purpose = builder.purpose;
        this.digest = builder.digest;
        this.keySize = builder.keySize;
        this.spec = builder.spec;
        this.signatureAlgorithm = builder.signatureAlgorithm;
        this.isUserAuthenticationRequired = builder.isUserAuthenticationRequired;
        this.blockMode = builder.blockMode;
        this.paddingMode = builder.paddingMode;
    }

    /**
     * Gets the alias.
     *
     * @return the alias
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Gets the keystore.
     *
     * @return the keystore
     */
    public String getKeystore() {
        return keystore;
    }

    /**
     * Gets the algorithm.
     *
     * @return the algorithm
     */
    public String getAlgorithm() {
        return algorithm;
    }

    /**
     * Gets the purpose.
     *
     * @return the purpose
     */
    public int getPurpose() {
        // Passed unchanged to KeyGenParameterSpec.Builder, so it holds the KeyProperties purpose
        // bit flags; zero sets no purpose.
        return purpose;
    }

    /**
     * Gets the digest.
     *
     * @return the digest
     */
    public String getDigest() {
        // Null means no digest is set on the generated key; only non-null values are applied.
        return digest;
    }

    /**
     * Gets the key size.
     *
     * @return the key size
     */
    public int getKeySize() {
        // Copied from the builder but never applied when the key pair is generated; key size comes
        // only from the parameter spec, if any.
        return keySize;
    }

    /**
     * Gets the block mode.
     *
     * @return the block mode
     */
    public String getBlockMode() {
        return blockMode;
    }

    /**
     * Gets the padding mode.
     *
     * @return the padding mode
     */
    public String getPaddingMode() {
        return paddingMode;
    }

    /**
     * Gets the spec.
     *
     * @return the spec
     */
    public AlgorithmParameterSpec getSpec() {
        // Optional; when null the provider's default parameters for the algorithm are used.
        return spec;
    }

    /**
     * Checks if is user authentication required.
     *
     * @return true, if is user authentication required
     */
    public boolean isUserAuthenticationRequired() {
        return isUserAuthenticationRequired;
    }

    /**
     * Gets the signature algorithm.
     *
     * @return the signature algorithm
     */
    public String getSignatureAlgorithm() {
        // Not read by createAsymmetricKeyPair; generateCryptoObject takes the signature algorithm
        // as its own argument.
        return signatureAlgorithm;
    }


}
