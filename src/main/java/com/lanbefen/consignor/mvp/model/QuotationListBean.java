/*
 * Holds quotation data as plain mutable objects. The outer bean carries int counters (current,
 * pages, size, total), a list of records and a sort descriptor, and each record carries its own
 * list of item DTOs. OrderModel.savePaiHaoDangQian sends a single PlasticsQuotationListDTO to
 * saveQuotation, so that nested type also serves as a request body. No method computes or checks
 * anything: every getter returns its field and every setter overwrites it, and because the fields
 * are public they can be reached directly as well as through the accessors.
 */
package com.lanbefen.consignor.mvp.model;

import java.util.List;

/**
 * The int counters default to 0 and are never derived from one another here. total is not checked
 * against records.size(), and pages is not computed from total and size, so whoever fills the bean
 * must keep them consistent.
 */
public class QuotationListBean {

    public int current;
    public int pages;
    /**
     * records starts as null, not as an empty list, so callers must null-check before iterating
     * over a bean that was never filled in.
     */
    public List<QuotationRecords> records;
    public int size;
    /**
     * sort also starts as null until it is set.
     */
    public QuotationSort sort;
    public int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this bean.
     */
    public List<QuotationRecords> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public QuotationSort getSort() {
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

    /**
     * Keeps the passed reference rather than a copy, so later changes the caller makes to that
     * list are visible here. Null is accepted.
     */
    public void setRecords(List<QuotationRecords> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort(QuotationSort sort) {
        this.sort = sort;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry within records. Only two String fields, content and remarks, start as empty
     * strings; every other String here starts as null, so getters on this type can return null for
     * fields that were never set.
     */
    public static class QuotationRecords {

        public String content = "";
        public String create_by;
        public String create_time;
        public String id;
        public String imgpicture;
        public String modify_by;
        public String modify_time;
        /**
         * The nested item list is null until it is set, like records in the outer bean.
         */
        public List<PlasticsQuotationListDTO> plasticsQuotationList;
        public String remarks = "";
        public String status;
        public String statusname;
        public String username;
        public String verifytime;
        public String verifyuser;
        public String verifyusername;
        /**
         * Besides plasticsQuotationList, zhankai is the only field in a record that is not a
         * String. It starts false and changes only through setZhankai or a direct write to the
         * field.
         */
        public boolean zhankai = false;


        public String getContent() {
            return content;
        }

        public String getCreate_by() {
            return create_by;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getImgpicture() {
            return imgpicture;
        }

        public String getModify_by() {
            return modify_by;
        }

        public String getModify_time() {
            return modify_time;
        }

        public List<PlasticsQuotationListDTO> getPlasticsQuotationList() {
            return plasticsQuotationList;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getUsername() {
            return username;
        }

        public String getVerifytime() {
            return verifytime;
        }

        public String getVerifyuser() {
            return verifyuser;
        }

        public String getVerifyusername() {
            return verifyusername;
        }

        /**
         * Returns the stored flag only, so a record built without setZhankai reads false.
         */
        public boolean isZhankai() {
            return zhankai;
        }

        /**
         * Accepts null and so can replace the empty-string default. After setContent(null),
         * getContent returns null.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgpicture(String imgpicture) {
            this.imgpicture = imgpicture;
        }

        public void setModify_by(String modify_by) {
            this.modify_by = modify_by;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        public void setPlasticsQuotationList(List<PlasticsQuotationListDTO> plasticsQuotationList) {
            this.plasticsQuotationList = plasticsQuotationList;
        }

        /**
         * As with setContent, null passes through and replaces the empty default.
         */
        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVerifytime(String verifytime) {
            this.verifytime = verifytime;
        }

        public void setVerifyuser(String verifyuser) {
            this.verifyuser = verifyuser;
        }

        public void setVerifyusername(String verifyusername) {
            this.verifyusername = verifyusername;
        }

        public void setZhankai(boolean zhankai) {
            this.zhankai = zhankai;
        }

        /**
         * An item entry nested in a record, and also the body type that
         * OrderModel.savePaiHaoDangQian hands to saveQuotation. Every field here starts as an
         * empty string, so a DTO that is created and only partly filled carries empty strings, not
         * nulls, in the fields left untouched.
         */
        public static class PlasticsQuotationListDTO {

            public String contacts = "";
            public String create_by = "";
            public String create_time = "";
            /**
             * Nothing in this class links this id to the enclosing record's id or to zid; each is
             * an independent String.
             */
            public String id = "";
            public String imgpicture = "";
            public String mfr = "";
            public String mfrname = "";
            public String modify_by = "";
            public String modify_time = "";
            public String name = "";
            public String nametype = "";
            /**
             * number is kept as text, and nothing here parses it.
             */
            public String number = "";
            public String ownership = "";
            public String ownershipname = "";
            public String phone = "";
            public String picture = "";
            /**
             * price is a String too. Double.parseDouble on the default empty value throws
             * NumberFormatException, so callers that do arithmetic must check for an empty value
             * first.
             */
            public String price = "";
            public String producer = "";
            public String remarks = "";
            public String salesarea = "";
            public String type = "";
            public String typename = "";
            public String userplasticsid = "";
            public String warehouse = "";
            public String zid = "";


            public String getContacts() {
                return contacts;
            }

            public String getCreate_by() {
                return create_by;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public String getImgpicture() {
                return imgpicture;
            }

            public String getMfr() {
                return mfr;
            }

            public String getMfrname() {
                return mfrname;
            }

            public String getModify_by() {
                return modify_by;
            }

            public String getModify_time() {
                return modify_time;
            }

            public String getName() {
                return name;
            }

            public String getNametype() {
                return nametype;
            }

            public String getNumber() {
                return number;
            }

            public String getOwnership() {
                return ownership;
            }

            public String getOwnershipname() {
                return ownershipname;
            }

            public String getPhone() {
                return phone;
            }

            public String getPicture() {
                return picture;
            }

            public String getPrice() {
                return price;
            }

            public String getProducer() {
                return producer;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getSalesarea() {
                return salesarea;
            }

            public String getType() {
                return type;
            }

            public String getTypename() {
                return typename;
            }

            public String getUserplasticsid() {
                return userplasticsid;
            }

            public String getWarehouse() {
                return warehouse;
            }

            public String getZid() {
                return zid;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public void setCreate_by(String create_by) {
                this.create_by = create_by;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgpicture(String imgpicture) {
                this.imgpicture = imgpicture;
            }

            public void setMfr(String mfr) {
                this.mfr = mfr;
            }

            public void setMfrname(String mfrname) {
                this.mfrname = mfrname;
            }

            public void setModify_by(String modify_by) {
                this.modify_by = modify_by;
            }

            public void setModify_time(String modify_time) {
                this.modify_time = modify_time;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNametype(String nametype) {
                this.nametype = nametype;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setOwnership(String ownership) {
                this.ownership = ownership;
            }

            public void setOwnershipname(String ownershipname) {
                this.ownershipname = ownershipname;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            /**
             * Stores the given text with no format check, so any string, including null, can end
             * up in price.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public void setProducer(String producer) {
                this.producer = producer;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setSalesarea(String salesarea) {
                this.salesarea = salesarea;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public void setUserplasticsid(String userplasticsid) {
                this.userplasticsid = userplasticsid;
            }

            public void setWarehouse(String warehouse) {
                this.warehouse = warehouse;
            }

            public void setZid(String zid) {
                this.zid = zid;
            }

        }

    }

    /**
     * Three independent flags that all start false. No code here keeps sorted and unsorted
     * opposite or ties empty to the records list.
     */
    public static class QuotationSort {

        public boolean empty;
        public boolean sorted;
        public boolean unsorted;

        /**
         * A bean-style is-getter for the empty flag. It reports only the stored value, not whether
         * records is empty.
         */
        public boolean isEmpty() {
            return empty;
        }

        public boolean isSorted() {
            return sorted;
        }

        public boolean isUnsorted() {
            return unsorted;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public void setSorted(boolean sorted) {
            this.sorted = sorted;
        }

        /**
         * Setting unsorted does not clear sorted, so callers that want the two to be exclusive
         * must set both.
         */
        public void setUnsorted(boolean unsorted) {
            this.unsorted = unsorted;
        }
    }

}
