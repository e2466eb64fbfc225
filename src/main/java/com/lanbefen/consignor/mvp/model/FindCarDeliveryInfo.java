/*
 * Holds one page of delivery records: paging counters, a sort descriptor and a list of records.
 * Each field is public and also reachable through a getter/setter pair. No method does more than
 * read or assign a field, so there is no validation, copying or derived value; what a caller sets
 * is exactly what later callers read.
 */
package com.lanbefen.consignor.mvp.model;

import java.util.List;

public class FindCarDeliveryInfo {

    /**
     * The four paging ints default to 0 when never set, so a fresh object reports total 0 and
     * pages 0 instead of a missing value.
     */
    public int total;
    public int size;
    public int current;
    /**
     * sort and records start as null, so callers must check both before dereferencing.
     */
    public Sort sort;
    /**
     * pages sits apart from total, size and current, and nothing here computes it from them; for
     * example, total 45 with size 10 does not set pages to 5.
     */
    public int pages;
    public List<CarRecords> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public Sort getSort() {
        return sort;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<CarRecords> getRecords() {
        // Returns the same list object that was stored, so edits through it change this page's
        // records.
        return records;
    }

    public void setRecords(List<CarRecords> records) {
        // Stores the given reference as is; passing null clears the records.
        this.records = records;
    }

    /**
     * The three sort markers are Strings, not booleans, and are kept exactly as set.
     */
    public static class Sort {

        public String empty;
        public String sorted;
        public String unsorted;

        public String getEmpty() {
            return empty;
        }

        public void setEmpty(String empty) {
            this.empty = empty;
        }

        public String getSorted() {
            return sorted;
        }

        public void setSorted(String sorted) {
            this.sorted = sorted;
        }

        public String getUnsorted() {
            return unsorted;
        }

        public void setUnsorted(String unsorted) {
            this.unsorted = unsorted;
        }
    }

    /**
     * One delivery record; every field is a String, so quantity or any other numeric-looking value
     * needs parsing before arithmetic.
     */
    public static class CarRecords {

        public String address;
        public String cd;
        public String code;
        public String dccf;
        public String dyf;
        public String dzcf;
        /**
         * ID is the only upper-case field name, which is why its accessors are getID and setID.
         */
        public String ID;
        public String partnername;
        public String qtf;
        public String quantity;
        /**
         * voucherdate is held as raw text; no date parsing happens here.
         */
        public String voucherdate;
        public String inventoryname;
        public String inventorycode;
        public String hq;
        public String housename;
        /**
         * memo, like every other field, may be null when unset.
         */
        public String memo;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDccf() {
            return dccf;
        }

        public void setDccf(String dccf) {
            this.dccf = dccf;
        }

        public String getDyf() {
            return dyf;
        }

        public void setDyf(String dyf) {
            this.dyf = dyf;
        }

        public String getDzcf() {
            return dzcf;
        }

        public void setDzcf(String dzcf) {
            this.dzcf = dzcf;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPartnername() {
            return partnername;
        }

        public void setPartnername(String partnername) {
            this.partnername = partnername;
        }

        public String getQtf() {
            return qtf;
        }

        public void setQtf(String qtf) {
            this.qtf = qtf;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getVoucherdate() {
            return voucherdate;
        }

        public void setVoucherdate(String voucherdate) {
            this.voucherdate = voucherdate;
        }

        public String getInventoryname() {
            return inventoryname;
        }

        public void setInventoryname(String inventoryname) {
            this.inventoryname = inventoryname;
        }

        public String getInventorycode() {
            return inventorycode;
        }

        public void setInventorycode(String inventorycode) {
            this.inventorycode = inventorycode;
        }

        public String getHq() {
            return hq;
        }

        public void setHq(String hq) {
            this.hq = hq;
        }

        public String getHousename() {
            return housename;
        }

        public void setHousename(String housename) {
            this.housename = housename;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
