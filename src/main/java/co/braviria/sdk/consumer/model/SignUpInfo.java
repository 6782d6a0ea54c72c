/*
 * Describes a consumer sign-up, split between a SignUpParams holding the type, username and
 * password, and one SignUpData holding the profile fields. The Builder constructor creates that
 * SignUpData and stores it in the phone-number slot for PHONE_NUMBER and in the email slot for any
 * other type. getSignUpData later picks the email slot for EMAIL and the phone-number slot
 * otherwise. Most getters and builder setters go through getSignUpData, while username and
 * password also live in SignUpParams. create fills a missing username from the email address or
 * phone number.
 */
package co.braviria.sdk.consumer.model;

import co.braviria.sdk.crossreference.model.ExternalSystem;

import java.util.Date;

public class SignUpInfo {

    /**
     * The verification token and the external system fields sit on this object only, not in
     * SignUpParams or SignUpData.
     */
    private String mVerificationToken;
    private ExternalSystem mExternalSystem;
    private String mExternalSystemUserId;

    private SignUpParams mSignUpParams;

    /**
     * Private, so only the Builder makes instances, and mSignUpParams is always set before any
     * getter runs.
     */
    private SignUpInfo() {
    }

    /**
     * To receive a verification token, call {@link co.braviria.sdk.consumer.IConsumerManager#getVerificationToken}.
     */
    public String getVerificationToken() {
        return mVerificationToken;
    }

    public ExternalSystem getExternalSystem() {
        return mExternalSystem;
    }

    public String getExternalSystemUserId() {
        return mExternalSystemUserId;
    }

    public SignUpParams getSignUpParams() {

        return mSignUpParams;
    }

    public SignUpType getSignUpType() {

        return mSignUpParams.getType();
    }

    private SignUpData getSignUpData() {

        // Every profile getter and setter goes through this choice, so it decides which
        // registration object is read and written.
        return (getSignUpType() == SignUpType.EMAIL) ? mSignUpParams.getEmailRegistration() : mSignUpParams.getMobilePhoneNumberRegistration();
    }

    public String getExtendedData() {

        return getSignUpData().getExtendedData();
    }

    public String getEmailAddress() {

        return getSignUpData().getEmailAddress();
    }

    public String getPhoneNumber() {

        return getSignUpData().getMobilePhoneNumber();
    }

    /**
     * The username and password come from SignUpParams, not from the profile data.
     */
    public String getUsername() {

        return mSignUpParams.getUsername();
    }

    public String getPassword() {

        return mSignUpParams.getPassword();
    }

    public String getFirstName() {

        return getSignUpData().getFirstName();
    }

    public String getLastName() {

        return getSignUpData().getLastName();
    }

    public String getFullName() {

        return getSignUpData().getFullName();
    }

    public Gender getGender() {

        return getSignUpData().getGender();
    }

    public Date getDateOfBirth() {

        return getSignUpData().getDateOfBirth();
    }

    public Integer getHomeCityId() {

        return getSignUpData().getHomeCity();
    }

    public static class Builder {

        private final SignUpInfo mInfo;

        /**
         * signUpType is fixed here and cannot change later, since nothing replaces mSignUpParams
         * afterwards.
         */
        public Builder(SignUpType signUpType) {

            mInfo = new SignUpInfo();

            mInfo.mSignUpParams = new SignUpParams(signUpType);

            SignUpData signUpData = new SignUpData();

            if (signUpType == SignUpType.PHONE_NUMBER) {

                mInfo.mSignUpParams.setMobilePhoneNumberRegistration(signUpData);
            }

            else {

                mInfo.mSignUpParams.setEmailRegistration(signUpData);
            }
        }

        /**
         * Consumer's email address
         */
        public Builder setEmailAddress(String emailAddress) {

            // Writes into whichever data object the type selects, so with PHONE_NUMBER the email
            // is stored in the phone-number registration.
            mInfo.getSignUpData().setEmailAddress(emailAddress);

            return this;
        }

        /**
         * Consumer's mobile phone number
         */
        public Builder setPhoneNumber(String phoneNumber) {

            mInfo.getSignUpData().setMobilePhoneNumber(phoneNumber);

            return this;
        }

        /**
         * Consumer's username, if it is not set then the username will
         * match the registered email address or phone number of the user
         */
        public Builder setUsername(String username) {

            mInfo.mSignUpParams.setUsername(username);

            return this;
        }

        /**
         * Consumer's password
         */
        public Builder setPassword(String password) {

            // The password is stored twice, in SignUpParams and in the profile data; getPassword
            // reads the SignUpParams copy.
            mInfo.mSignUpParams.setPassword(password);
            mInfo.getSignUpData().setPassword(password);

            return this;
        }

        /**
         * Consumer first name
         */
        public Builder setFirstName(String firstName) {

            mInfo.getSignUpData().setFirstName(firstName);

            return this;
        }

        /**
         * Consumer last name
         */
        public Builder setLastName(String lastName) {

            mInfo.getSignUpData().setLastName(lastName);

            return this;
        }

        /**
         * Consumer full name
         */
        public Builder setFullName(String fullName) {

            mInfo.getSignUpData().setFullName(fullName);

            return this;
        }

        /**
         * Consumer gender
         */
        public Builder setGender(Gender gender) {

            mInfo.getSignUpData().setGender(gender);

            return this;
        }

        /**
         * Consumer date of birth
         */
        public Builder setDateOfBirth(Date dateOfBirth) {

            mInfo.getSignUpData().setDateOfBirth(dateOfBirth);

            return this;
        }

        /**
         * Consumer home city Id
         */
        public Builder setHomeCityId(Integer homeCityId) {

            mInfo.getSignUpData().setHomeCity(homeCityId);

            return this;
        }

        /**
         * This token must be generated through {@link co.braviria.sdk.consumer.IConsumerManager#getVerificationToken}
         * */
        public Builder setVerificationToken(String verificationToken) {

            // Stored as given; this builder does not check the token.
            mInfo.mVerificationToken = verificationToken;

            return this;
        }

        /**
         * This data may contain any useful information
         */
        public Builder setExtendedData(String extendedData) {

            mInfo.getSignUpData().setExtendedData(extendedData);

            return this;
        }

        /**
         * Both values are replaced together on each call.
         */
        public Builder setExternalSystem(ExternalSystem externalSystem, String externalSystemUserId) {

            mInfo.mExternalSystem = externalSystem;
            mInfo.mExternalSystemUserId = externalSystemUserId;

            return this;
        }

        public SignUpInfo create() {

            // Read before the default is applied. Only null counts as missing, so an empty
            // username is kept.
            String username = mInfo.getUsername();

            String emailOrPhone = (mInfo.getSignUpType() == SignUpType.EMAIL)
                    ? mInfo.getEmailAddress()
                    : mInfo.getPhoneNumber();

            mInfo.mSignUpParams.setUsername((username != null) ? username : emailOrPhone);

            return mInfo;
        }
    }
}
