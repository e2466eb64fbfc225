package com.lanbefen.consignor.mvp.model;

import java.util.List;

/**
 * Same page shape as FuJianListBean but with its own RecordsDTO. When unset, the int counters read
 * 0 and records reads null.
 */
public class TaiTouListBean {

    public int total;
    public int size;
    public int current;
    public String sort;
    public int pages;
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
     * The record repeats AddTaiTouBean's revenue fields and adds creator, modifier, audit and
     * contact fields. Here id is a String, while FuJianListBean.RecordsDTO holds iD as an int, so
     * ids from the two lists are not interchangeable without conversion.
     */
    public static class RecordsDTO {
        public String createBy;
        public String createTime;
        public String id;
        /**
         * isAudit is an int, not a boolean. It reads 0 both when unset and when the payload sends
         * 0, so the two cases look the same.
         */
        public int isAudit;
        public String mobile;
        public String modifyBy;
        public String modifyTime;
        public String origCustomerName;
        /**
         * The amount is kept as a String, unlike the double amounts in FuJianListBean. Any
         * arithmetic needs an explicit parse, which can fail on empty or malformed text.
         */
        public String revenueAmount;
        public String revenueCompany;
        public String revenueCustomerName;
        public String revenueDate;
        public String revenueDate2;
        public String contractPicture;
        public String revenuePicture;
        public String salesman;
        public String saleDeliveryCode;
        public String voucherDate;

        public String getContractPicture() {
            return contractPicture;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getIsAudit() {
            return isAudit;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModifyBy() {
            return modifyBy;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getOrigCustomerName() {
            return origCustomerName;
        }

        public String getRevenueAmount() {
            return revenueAmount;
        }

        public String getRevenueCompany() {
            return revenueCompany;
        }

        public String getRevenueCustomerName() {
            return revenueCustomerName;
        }

        public String getRevenueDate() {
            return revenueDate;
        }

        public String getRevenueDate2() {
            return revenueDate2;
        }

        public String getRevenuePicture() {
            return revenuePicture;
        }

        public String getSaleDeliveryCode() {
            return saleDeliveryCode;
        }

        public String getSalesman() {
            return salesman;
        }

        public String getVoucherDate() {
            return voucherDate;
        }

        public void setContractPicture(String contractPicture) {
            this.contractPicture = contractPicture;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAudit(int isAudit) {
            this.isAudit = isAudit;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setModifyBy(String modifyBy) {
            this.modifyBy = modifyBy;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setOrigCustomerName(String origCustomerName) {
            this.origCustomerName = origCustomerName;
        }

        public void setRevenueAmount(String revenueAmount) {
            this.revenueAmount = revenueAmount;
        }

        public void setRevenueCompany(String revenueCompany) {
            this.revenueCompany = revenueCompany;
        }

        public void setRevenueCustomerName(String revenueCustomerName) {
            this.revenueCustomerName = revenueCustomerName;
        }

        public void setRevenueDate(String revenueDate) {
            this.revenueDate = revenueDate;
        }

        public void setRevenueDate2(String revenueDate2) {
            this.revenueDate2 = revenueDate2;
        }

        public void setRevenuePicture(String revenuePicture) {
            this.revenuePicture = revenuePicture;
        }

        public void setSaleDeliveryCode(String saleDeliveryCode) {
            this.saleDeliveryCode = saleDeliveryCode;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        public void setVoucherDate(String voucherDate) {
            this.voucherDate = voucherDate;
        }
    }

}
