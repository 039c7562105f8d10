/*
 * Immutable holder: the constructor stores fourteen strings, and nothing parses or checks them, so
 * dates, gender and the address parts stay exactly as given.
 */
package data;

/**
 * The fields of a driver's licence, each possibly null.
 */
public final class DriverLicenseInfo {

    public final String documentType;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String gender;
    public final String addressStreet;
    public final String addressCity;
    public final String addressState;
    public final String addressZip;
    public final String licenseNumber;
    /**
     * Dates are plain text; nothing here checks their format or that issueDate comes before
     * expiryDate.
     */
    public final String issueDate;
    public final String expiryDate;
    public final String birthDate;
    public final String issuingCountry;

    /**
     * All fourteen parameters are Strings, so swapping two still compiles. Callers must follow
     * this order: type, three names, gender, four address parts, number, three dates, country.
     */
    public DriverLicenseInfo(String documentType, String firstName, String middleName, String lastName, String gender,
                             String addressStreet, String addressCity, String addressState, String addressZip,
                             String licenseNumber, String issueDate, String expiryDate, String birthDate,
                             String issuingCountry) {
        this.documentType = documentType;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.addressStreet = addressStreet;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressZip = addressZip;
        this.licenseNumber = licenseNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.birthDate = birthDate;
        this.issuingCountry = issuingCountry;
    }
}
