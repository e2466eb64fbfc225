package com.lanbefen.consignor.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps one page of records with its counters. When unset, the int counters read 0 and records
 * reads null, so a caller of getRecords() must handle null as well as an empty list.
 */
public class FuJianListBean {

    public int total;
    public int size;
    public int current;
    public String sort;
    public int pages;
    /**
     * The element type is the nested FuJianListBean.RecordsDTO. TaiTouListBean declares its own
     * RecordsDTO in the same package, so code that uses both must qualify the name.
     */
    public List<RecordsDTO> records;


    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public String getSort() {
        return sort;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One record. Money and quantity fields are doubles, so sums of them carry binary rounding;
     * round or format them before display or comparison. Numeric fields read 0 when the payload
     * omits them, which cannot be told apart from a real zero.
     */
    public static class RecordsDTO {
        public String address;
        public String associate;
        public String bm;
        public String cd;
        public String code;
        public double dccf;
        public String departmentname;
        public double discountAmount;
        public double dyf;
        public double dzcf;
        public String housename;
        public String hq;
        /**
         * Gson reads this field from the JSON key "ID", not "iD". Renaming the field is safe only
         * while this annotation stays; without it the value stays 0.
         */
        @SerializedName("ID")
        public int iD;
        /**
         * Like iD, this is held as an int. A JSON number outside the int range, or one with a
         * fraction, fails to parse rather than being truncated.
         */
        public int idcustomer;
        public String inventoryClassName;
        public String inventorycode;
        public String inventoryname;
        public String memo;
        public String methoddate;
        public String parentdepartmentname;
        public String partMobilePhone;
        public String partTelephoneNo;
        public String partnername;
        public String personname;
        public double qtf;
        public double quantity;
        /**
         * The JSON key is "ShipmentAddress" with a capital S. The annotation maps it onto this
         * lower-case field; without it the field stays null.
         */
        @SerializedName("ShipmentAddress")
        public String shipmentAddress;
        public double tax;
        public double taxAmount;
        public double taxPrice;
        public double taxRate;
        public String voucherdate;
        /**
         * This is the only field with a non-null start value. A record created in code returns ""
         * from getReason() until it is set, while every other String field starts null.
         */
        public String reason="";

        public String getAddress() {
            return address;
        }

        public String getAssociate() {
            return associate;
        }

        public String getBm() {
            return bm;
        }

        public String getCd() {
            return cd;
        }

        public String getCode() {
            return code;
        }

        public double getDccf() {
            return dccf;
        }

        public String getDepartmentname() {
            return departmentname;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getDyf() {
            return dyf;
        }

        public double getDzcf() {
            return dzcf;
        }

        public String getHousename() {
            return housename;
        }

        public String getHq() {
            return hq;
        }

        /**
         * The accessor pair is named getID/setID after the JSON key, not after the field iD.
         */
        public int getID() {
            return iD;
        }

        public int getIdcustomer() {
            return idcustomer;
        }

        public String getInventoryClassName() {
            return inventoryClassName;
        }

        public String getInventorycode() {
            return inventorycode;
        }

        public String getInventoryname() {
            return inventoryname;
        }

        public String getMemo() {
            return memo;
        }

        public String getMethoddate() {
            return methoddate;
        }

        public String getParentdepartmentname() {
            return parentdepartmentname;
        }

        public String getPartMobilePhone() {
            return partMobilePhone;
        }

        public String getPartTelephoneNo() {
            return partTelephoneNo;
        }

        public String getPartnername() {
            return partnername;
        }

        public String getPersonname() {
            return personname;
        }

        public double getQtf() {
            return qtf;
        }

        public double getQuantity() {
            return quantity;
        }

        public String getReason() {
            return reason;
        }

        public String getShipmentAddress() {
            return shipmentAddress;
        }

        public double getTax() {
            return tax;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public double getTaxPrice() {
            return taxPrice;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public String getVoucherdate() {
            return voucherdate;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAssociate(String associate) {
            this.associate = associate;
        }

        public void setBm(String bm) {
            this.bm = bm;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDccf(double dccf) {
            this.dccf = dccf;
        }

        public void setDepartmentname(String departmentname) {
            this.departmentname = departmentname;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDyf(double dyf) {
            this.dyf = dyf;
        }

        public void setDzcf(double dzcf) {
            this.dzcf = dzcf;
        }

        public void setHousename(String housename) {
            this.housename = housename;
        }

        public void setHq(String hq) {
            this.hq = hq;
        }

        public void setID(int iD) {
            this.iD = iD;
        }

        public void setIdcustomer(int idcustomer) {
            this.idcustomer = idcustomer;
        }

        public void setInventoryClassName(String inventoryClassName) {
            this.inventoryClassName = inventoryClassName;
        }

        public void setInventorycode(String inventorycode) {
            this.inventorycode = inventorycode;
        }

        public void setInventoryname(String inventoryname) {
            this.inventoryname = inventoryname;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setMethoddate(String methoddate) {
            this.methoddate = methoddate;
        }

        public void setParentdepartmentname(String parentdepartmentname) {
            this.parentdepartmentname = parentdepartmentname;
        }

        public void setPartMobilePhone(String partMobilePhone) {
            this.partMobilePhone = partMobilePhone;
        }

        public void setPartTelephoneNo(String partTelephoneNo) {
            this.partTelephoneNo = partTelephoneNo;
        }

        public void setPartnername(String partnername) {
            this.partnername = partnername;
        }

        public void setPersonname(String personname) {
            this.personname = personname;
        }

        public void setQtf(double qtf) {
            this.qtf = qtf;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setShipmentAddress(String shipmentAddress) {
            this.shipmentAddress = shipmentAddress;
        }

        public void setTax(double tax) {
            this.tax = tax;
        }

        public void setTaxAmount(double taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTaxPrice(double taxPrice) {
            this.taxPrice = taxPrice;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public void setVoucherdate(String voucherdate) {
            this.voucherdate = voucherdate;
        }
    }


}
