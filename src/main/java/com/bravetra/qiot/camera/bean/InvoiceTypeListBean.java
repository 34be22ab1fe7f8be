/*
 * Maps one invoice-title entry from JSON via Gson: company name, tax number, registered address
 * and phone, bank details, numeric type and default markers, and owner and entry ids. Gson fills
 * the public fields by reflection through the @SerializedName keys; the getters and setters just
 * read and write the same fields.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class InvoiceTypeListBean {
    /**
     * All bank and company strings are stored as received; a missing key leaves null, so display
     * code must check for null before use.
     */
    @SerializedName("bankAccount")
    public String bankAccount;
    @SerializedName("bankOfDeposit")
    public String bankOfDeposit;
    @SerializedName("companyRegisteredAddress")
    public String companyRegisteredAddress;
    @SerializedName("companyRegisteredPhone")
    public String companyRegisteredPhone;
    @SerializedName("companyTaxNumber")
    public String companyTaxNumber;
    @SerializedName("corporateName")
    public String corporateName;
    /**
     * headUpType is an int code whose values are not interpreted anywhere in this class.
     */
    @SerializedName("headUpType")
    public int headUpType;
    @SerializedName("id")
    public int id;
    /**
     * isDefault is an int, not a boolean, so a JSON true or false here fails to parse; callers
     * compare the number themselves.
     */
    @SerializedName("isDefault")
    public int isDefault;
    @SerializedName("userId")
    public int userId;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public String getCompanyRegisteredAddress() {
        return companyRegisteredAddress;
    }

    public String getCompanyRegisteredPhone() {
        return companyRegisteredPhone;
    }

    public String getCompanyTaxNumber() {
        return companyTaxNumber;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public int getHeadUpType() {
        return headUpType;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getUserId() {
        return userId;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setCompanyRegisteredAddress(String companyRegisteredAddress) {
        this.companyRegisteredAddress = companyRegisteredAddress;
    }

    public void setCompanyRegisteredPhone(String companyRegisteredPhone) {
        this.companyRegisteredPhone = companyRegisteredPhone;
    }

    public void setCompanyTaxNumber(String companyTaxNumber) {
        this.companyTaxNumber = companyTaxNumber;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setHeadUpType(int headUpType) {
        this.headUpType = headUpType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
