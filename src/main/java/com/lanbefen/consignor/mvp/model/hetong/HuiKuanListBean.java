/*
 * Holds a page of RecordsDTO entries together with its paging data: total, size, current, sort and
 * pages. Both classes are plain data holders whose getters and setters store and return values
 * unchanged. Nothing keeps the paging numbers consistent with each other or with the length of
 * records.
 */
package com.lanbefen.consignor.mvp.model.hetong;

import java.util.List;

public class HuiKuanListBean {
    /**
     * The paging counters are ints and are 0 until set, so an unfilled bean reads as total 0,
     * pages 0 and current 0.
     */
    public int total;
    public int size;
    public int current;
    public String sort;
    /**
     * pages is stored as given, never computed: with total 45 and size 20 a source would send 3,
     * but this class would keep 7 just as readily.
     */
    public int pages;
    /**
     * Defaults to null, not an empty list, so callers iterating getRecords must handle null.
     */
    public List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it alter this bean's records.
     */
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
     * Static nested, so records can be created without an enclosing HuiKuanListBean instance.
     */
    public static class RecordsDTO {
        /**
         * Every String field starts as an empty string, so the getters return "" rather than null
         * until a value, or an explicit null, is set.
         */
        public String amount="";
        /**
         * Amounts are text, not numbers: amount, arrearsAmount, totalAmount and voucherAmount must
         * be parsed before any arithmetic, and "" has to be handled as one of the parse cases.
         */
        public String arrearsAmount="";
        public String auditDate="";
        public String createBy="";
        public String createTime="";
        public String customerName="";
        public String deptName="";
        public String id="";
        /**
         * The only non-string field; as an int it starts at 0 and cannot represent a missing
         * value.
         */
        public int isAudit;
        public String mobile="";
        public String modifyBy="";
        public String modifyTime="";
        public String number="";
        public String paymentMethod="";
        public String reason="";
        public String retrievalDate="";
        public String saleDeliveryCode="";
        public String salesman="";
        public String totalAmount="";
        public String trademark="";
        public String unloadDate="";
        public String voucherAmount="";

        public String getAmount() {
            return amount;
        }

        public String getArrearsAmount() {
            return arrearsAmount;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the primitive, so 0 comes back both when 0 was set and when nothing was ever
         * set.
         */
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

        public String getNumber() {
            return number;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getReason() {
            return reason;
        }

        public String getRetrievalDate() {
            return retrievalDate;
        }

        public String getSaleDeliveryCode() {
            return saleDeliveryCode;
        }

        public String getSalesman() {
            return salesman;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTrademark() {
            return trademark;
        }

        public String getUnloadDate() {
            return unloadDate;
        }

        public String getVoucherAmount() {
            return voucherAmount;
        }

        /**
         * Setters accept null and overwrite the empty-string default with it.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setArrearsAmount(String arrearsAmount) {
            this.arrearsAmount = arrearsAmount;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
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

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRetrievalDate(String retrievalDate) {
            this.retrievalDate = retrievalDate;
        }

        public void setSaleDeliveryCode(String saleDeliveryCode) {
            this.saleDeliveryCode = saleDeliveryCode;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTrademark(String trademark) {
            this.trademark = trademark;
        }

        public void setUnloadDate(String unloadDate) {
            this.unloadDate = unloadDate;
        }

        public void setVoucherAmount(String voucherAmount) {
            this.voucherAmount = voucherAmount;
        }
    }
}
