// Stand-in for the app's backend: the records the server keeps in memory (public, so tests can read them).
package backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class Model {
    private Model() {
    }

    public static class User {
        public int id;
        public String mobile, password, name, certNumber, avatar, intro, equipCode, wxAccount, referralCode;
        public String type = "CUST", gender = "NA", height = "", weight = "";
        public boolean verified;
        public Integer referrerId;
        public List<Integer> workIds = new ArrayList<>();
        public Att fullBodyShot, signature;
        public String fullBodyPhotoStatus = "", fullBodyPhotoDes = "";
        public double balance;
        public LocalDateTime lastActive;
    }

    /** An uploaded or generated file, served at url. */
    public static class StoredFile {
        public int id;
        public String name, oldName, contentType, subjectType, url;
        public int createBy;
        public LocalDateTime createTime;
        public byte[] bytes;
    }

    /** The AttachmentsEntity form of a stored file, as the app sends it back. */
    public static class Att {
        public Integer id;
        public String name, oldName, url, type, createBy, createTime;
    }

    public static class Order {
        public int id, employerId, workId, peopleNum;
        public String code, workName, address, gender, workContent, workEnv, areaCode, province, city, county;
        public double lat, lon, cost;
        public LocalDateTime start, end, createTime;
        public List<Integer> ageStage = new ArrayList<>();
        public List<Att> workEnvFile = new ArrayList<>();
        public boolean tools, protect, cancelled;
        public Integer invoiceId;
    }

    /** One grabbing worker's part of an order. status is one of the app's child-order states. */
    public static class Child {
        public int id, orderId, workerId;
        public String status = "GRAB", reason;
        public double allot, paid, extra, pendingExtra, refund, earned;
        public String extraInfo, pendingExtraReason, grabAddress, signAddress;
        public boolean addMoneyAsked;
        public double grabLat, grabLon, signLat, signLon;
        public LocalDateTime receivingTime, pushTime, payTime, signTime, startTime, endTime, refundTime;
        public StoredFile contract;
    }

    /** trxstatus stays "2000" (unpaid); only test code sets "0000" (paid), and Backend.settle() then applies it. */
    public static class Payment {
        public String orderNo, type, payType, trxstatus = "2000", fintime;
        public int userId;
        public double amount;
        public List<Integer> childIds = new ArrayList<>();
        public boolean applied;
        public LocalDateTime createTime;
    }

    /** A money movement of a user: PAY, PAY_REWARD, REFUND, INCOME or WITHDRAW. */
    public static class Txn {
        public int userId;
        public String type, workName;
        public double amount;
        public LocalDateTime time;
    }

    public static class Card {
        public int id, userId;
        public String accountName, bankName, bankNum;
        public boolean defaulted;
    }

    /** A withdrawal request: kind BALANCE (customer-apply) or COMMISSION (recommend). Status stays IN_PAY. */
    public static class Apply {
        public int id, userId, bankCardId;
        public String kind, status = "IN_PAY";
        public double amount;
        public LocalDateTime time;
    }

    public static class Commission {
        public int referrerId, customerId, childId;
        public double amount;
        public LocalDateTime time;
    }

    public static class Header {
        public int id, userId;
        public String name, no, address, mobile, bankNo, bank;
    }

    public static class Invoice {
        public int id, userId, headerId;
        public double money;
        public List<Integer> orderIds = new ArrayList<>();
        public String finish = "FINISH";
        public boolean reopen = true;
        public LocalDateTime applyTime, invoicingTime;
        public StoredFile file;
    }

    public static class Rating {
        public int id, childId, appraiserId, workerId;
        public float score;
        public String content;
        public List<String> types = new ArrayList<>();
        public LocalDateTime time;
    }

    public static class Feedback {
        public int id, userId;
        public String type, title, content, contactInfo;
        public List<Att> attachments = new ArrayList<>();
        public LocalDateTime time;
    }

    public static class Appeal {
        public int id, userId, childId, typeId;
        public String content;
        public List<Att> attachments = new ArrayList<>();
        public LocalDateTime time;
    }

    /** A teaching video of a top-level work type (linkId); its files are stored files. */
    public static class Video {
        public int id, linkId, viewsCount;
        public String name, url, coverUrl;
    }

    /** A worker's away-from-site report (type 1 dismissed, 2 called for help). */
    public static class Away {
        public int userId, childId, type;
        public double distance, lat, lon;
        public LocalDateTime time;
    }
}
