// Stand-in for the app's backend: invoices and their headers, trading and income records, order history.
package backend;

import backend.Backend.Req;
import backend.Model.*;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static backend.Backend.*;

final class Money {
    private Money() {
    }

    static void register(Backend b) {
        b.on("POST", "mobile/invoice-header", r -> {
            Header h = new Header();
            h.id = b.nextId();
            h.userId = r.user.id;
            header(r, h);
            b.headers.put(h.id, h);
            return null;
        });
        b.on("PUT", "mobile/invoice-header/{id}", r -> {
            header(r, header(b, r));
            return null;
        });
        b.on("GET", "mobile/invoice-header/{id}", r -> headerJson(header(b, r)));
        b.on("DELETE", "mobile/invoice-header/{id}", r -> {
            b.headers.remove(header(b, r).id);
            return null;
        });
        b.on("GET", "mobile/invoice-header/page", r -> {
            List<Object> out = new ArrayList<>();
            for (Header h : b.headers.values()) if (h.userId == r.user.id) out.add(headerJson(h));
            Collections.reverse(out);
            return page(out, r.page(), r.size());
        });

        b.on("GET", "mobile/invoice/orders", r -> {
            List<Object> out = new ArrayList<>();
            for (Order o : b.orders.values())
                if (invoiceable(b, o, r.user))
                    out.add(obj("orderId", o.id, "workName", o.workName, "allotAmount", money(amount(b, o)),
                            "workingTime", fmt(o.start), "workingEndTime", fmt(o.end), "reopen", false, "check", false));
            return out;
        });
        b.on("POST", "mobile/invoice", r -> {
            Header h = b.headers.get(r.integer("headerId", "请选择抬头"));
            if (h == null || h.userId != r.user.id) throw err(NOT_FOUND, "抬头不存在");
            List<Integer> ids = r.ids("orderIds");
            if (ids.isEmpty()) throw err(BAD_INPUT, "至少选择一个订单");
            double sum = 0;
            for (int id : ids) {
                Order o = b.orders.get(id);
                if (o == null || !invoiceable(b, o, r.user)) throw err(STATE, "订单" + id + "不可开票");
                sum += amount(b, o);
            }
            if (round2(r.num("money", "缺少开票金额")) != round2(sum)) throw err(MONEY, "开票金额不正确，应为" + money(sum) + "元");
            Invoice v = new Invoice();
            v.id = b.nextId();
            v.userId = r.user.id;
            v.headerId = h.id;
            v.orderIds = ids;
            v.money = round2(sum);
            v.applyTime = b.now();
            issue(b, v);
            for (int id : ids) b.orders.get(id).invoiceId = v.id;
            b.invoices.put(v.id, v);
            return null;
        });
        b.on("GET", "mobile/invoice/page", r -> {
            List<Object> out = new ArrayList<>();
            for (Invoice v : b.invoices.values()) if (v.userId == r.user.id) out.add(invoiceJson(b, v));
            Collections.reverse(out);
            return page(out, r.page(), r.size());
        });
        b.on("GET", "mobile/invoice/{id}", r -> invoiceJson(b, invoice(b, r)));
        b.on("POST", "mobile/invoice/reopen/{id}", r -> {
            Invoice v = invoice(b, r);
            if (!v.reopen) throw err(STATE, "发票只能重开一次");
            v.reopen = false;
            b.files.remove(v.file.name);
            issue(b, v);
            v.finish = "REOPEN";
            return null;
        });

        b.on("GET", "mobile/profiles/trading/record", r -> {
            String type = r.s("type") == null ? "ALL" : r.s("type");
            LocalDateTime now = b.now(), from = switch (type) {
                case "PART_YEAR" -> now.minusMonths(6);
                case "MONTH" -> now.withDayOfMonth(1).toLocalDate().atStartOfDay();
                case "WEEK" -> now.with(DayOfWeek.MONDAY).toLocalDate().atStartOfDay();
                case "ALL" -> LocalDateTime.MIN;
                default -> throw err(BAD_INPUT, "类型不正确: " + type);
            };
            List<Object> out = new ArrayList<>();
            for (int i = b.txns.size() - 1; i >= 0; i--) {
                Txn t = b.txns.get(i);
                if (t.userId == r.user.id && !t.type.equals("INCOME") && !t.time.isBefore(from))
                    out.add(obj("amount", money(t.amount), "payTime", fmt(t.time), "type", t.type, "workName", t.workName));
            }
            return page(out, r.page(), r.size());
        });
        b.on("GET", "mobile/profiles/income/info", r -> {
            YearMonth month;
            try {
                month = YearMonth.parse(r.need("month", "请选择月份"), DateTimeFormatter.ofPattern("yyyyMM"));
            } catch (RuntimeException e) {
                throw err(BAD_INPUT, "月份不正确");
            }
            List<Object> out = new ArrayList<>();
            double total = 0;
            for (int i = b.txns.size() - 1; i >= 0; i--) {
                Txn t = b.txns.get(i);
                if (t.userId != r.user.id || !t.type.equals("INCOME") || !YearMonth.from(t.time).equals(month)) continue;
                out.add(obj("amount", money(t.amount), "payTime", fmt(t.time), "workName", t.workName));
                total += t.amount;
            }
            return obj("totalAmount", money(total), "info", page(out, r.page(), r.size()));
        });
        b.on("GET", "mobile/profiles/history/employ", r -> {
            String type = r.need("type", "缺少类型"), kw = r.s("keyWord");
            List<Object> out = new ArrayList<>();
            for (Order o : b.orders.values()) {
                String st = Orders.status(b, o);
                boolean match = type.equals("FINISH") ? st.equals("FINISH") : type.equals("CANCEL") && (st.equals("CANCEL") || st.equals("LOSE_EFFICACY"));
                if (o.employerId != r.user.id || !match || !hit(kw, o)) continue;
                out.add(0, obj("id", o.id, "orderId", o.id, "workName", o.workName, "address", o.address, "start", fmt(o.start),
                        "receiverNum", Orders.receivers(b, o), "peopleNum", o.peopleNum, "allotAmount", money(o.cost),
                        "receivingTime", fmt(o.createTime), "status", st, "statusInfo", Orders.orderStatusInfo(b, o)));
            }
            return page(out, r.page(), r.size());
        });
        b.on("GET", "mobile/profiles/history/take", r -> {
            String type = r.need("type", "缺少类型"), kw = r.s("keyWord");
            Set<String> want = switch (type) {
                case "FINISH" -> Set.of("FINISH");
                case "CANCEL" -> Set.of("EMPLOYER_CANCEL", "ALLOT_CANCEL", "EMPLOYER_CANCEL_GRAB", "CANCEL_QUALI", "WAIVE_GRAB");
                case "END" -> Set.of("ALLOT_TERM", "EMPLOYER_TERM");
                default -> throw err(BAD_INPUT, "类型不正确: " + type);
            };
            List<Object> out = new ArrayList<>();
            for (Child c : b.childOrders.values()) {
                Order o = b.orders.get(c.orderId);
                if (c.workerId != r.user.id || !want.contains(c.status) || !hit(kw, o)) continue;
                out.add(0, obj("id", c.id, "orderId", o.id, "workName", o.workName, "address", o.address, "start", fmt(o.start),
                        "receiverNum", Orders.receivers(b, o), "peopleNum", o.peopleNum, "allotAmount", money(c.allot + c.extra),
                        "receivingTime", fmt(c.receivingTime), "status", c.status, "statusInfo", Orders.childStatusInfo(c)));
            }
            return page(out, r.page(), r.size());
        });
    }

    private static boolean hit(String kw, Order o) {
        return kw == null || kw.isEmpty() || o.workName.contains(kw) || o.address.contains(kw) || o.code.contains(kw);
    }

    // ---- headers ----

    private static Header header(Backend b, Req r) {
        Header h = b.headers.get(r.id("id"));
        if (h == null || h.userId != r.user.id) throw err(NOT_FOUND, "抬头不存在");
        return h;
    }

    private static Header header(Req r, Header h) {
        h.name = r.need("name", "请输入公司名称");
        h.no = r.need("no", "请输入公司税号").toUpperCase(Locale.ROOT);
        if (!h.no.matches("[0-9A-Z]{15}|[0-9A-Z]{17,18}|[0-9A-Z]{20}")) throw err(BAD_INPUT, "公司税号格式不正确");
        h.address = r.s("address");
        h.mobile = r.s("mobile");
        h.bankNo = r.s("bankNo");
        h.bank = r.s("bank");
        return h;
    }

    private static Map<String, Object> headerJson(Header h) {
        return obj("id", h.id, "name", h.name, "no", h.no, "address", h.address, "mobile", h.mobile, "bankNo", h.bankNo, "bank", h.bank);
    }

    // ---- invoices ----

    /** What the publisher paid for the order, less refunds. */
    private static double amount(Backend b, Order o) {
        double sum = 0;
        for (Child c : Orders.children(b, o)) sum += c.paid + c.extra - c.refund;
        return round2(sum);
    }

    private static boolean invoiceable(Backend b, Order o, User u) {
        return o.employerId == u.id && o.invoiceId == null && Orders.status(b, o).equals("FINISH") && amount(b, o) > 0;
    }

    private static Invoice invoice(Backend b, Req r) {
        Invoice v = b.invoices.get(r.id("id"));
        if (v == null || v.userId != r.user.id) throw err(NOT_FOUND, "发票不存在");
        return v;
    }

    /** Makes the invoice's PDF from its header and orders. */
    private static void issue(Backend b, Invoice v) {
        Header h = b.headers.get(v.headerId);
        v.invoicingTime = b.now();
        List<String> works = new ArrayList<>();
        for (int id : v.orderIds) works.add(b.orders.get(id).workName + "（" + b.orders.get(id).code + "）");
        List<String> lines = new ArrayList<>(List.of("电子普通发票", "发票号码：" + String.format("%08d", v.id) + "    开票日期：" + fmt(v.invoicingTime),
                "购买方名称：" + h.name, "纳税人识别号：" + h.no, "地址、电话：" + Orders.nz(h.address) + " " + Orders.nz(h.mobile),
                "开户行及账号：" + Orders.nz(h.bank) + " " + Orders.nz(h.bankNo), "项目：劳务服务费"));
        lines.addAll(works);
        lines.add("价税合计：" + money(v.money) + "元");
        v.file = b.store(v.userId, "发票-" + String.format("%08d", v.id) + ".pdf", "application/pdf", "INVOICE", Docs.pdf(lines, List.of()));
    }

    private static Map<String, Object> invoiceJson(Backend b, Invoice v) {
        Header h = b.headers.get(v.headerId);
        return obj("id", v.id, "name", "电子普通发票", "headerName", h == null ? "" : h.name, "finish", v.finish,
                "applyTime", fmt(v.applyTime), "invoicingTime", fmt(v.invoicingTime), "money", money(v.money),
                "orderIds", v.orderIds, "reopen", v.reopen, "attachments", List.of(b.attOf(v.file)));
    }
}
