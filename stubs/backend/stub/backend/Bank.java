// A stand-in for the app's REST back end (api.billpay.example/service_layer/api), which is not served
// here: the accounts, codes, invoices, payments, saved cards and notifications it keeps, in memory.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The state and the behaviour of every endpoint. Not thread safe: BackendServer calls it under one lock. */
final class Bank {
    static final int USER = 1, MERCHANT = 2;
    static final int PAID = 1, PENDING = 2, FAILED = 3;
    static final int KIOSK = 1;
    static final String CURRENCY = "EGP";
    static final int RECENT = 10;

    static final class User {
        int id, accountType;
        String phone, password, fullName, email;
        boolean active;
        String activationCode, resetCode;
        Integer categoryId;
        String merchantName, merchantAddress, merchantPhone, nationalId;
        String photo, idFront, idBack;
        double balance;
    }

    static final class Invoice {
        int id;
        String code, date;
        User sender, receiver;
        double total;
        JsonArray services = new JsonArray();
        final List<Payment> payments = new ArrayList<>();
        long touched;
    }

    static final class Payment {
        int id, method, status;
        String code, date, gatewayResponse;
        Card card;
    }

    static final class Card {
        int id;
        String number, name, token, provider;
    }

    static final class Notice {
        User from;
        String text, date;
        boolean read;
    }

    /** What an endpoint answers: an HTTP status and a body Gson turns into JSON. */
    static final class Reply {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<Integer, Invoice> invoices = new LinkedHashMap<>();
    private final Map<Integer, List<Card>> cards = new HashMap<>();
    private final Map<Integer, List<Notice>> notices = new HashMap<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final JsonArray categories = loadCategories();
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 1, nextInvoice = 1, nextPayment = 1, nextCard = 1;
    private long clock;

    // region accounts and the SMS outbox

    int addUser(String phone, String password, String fullName, String email, int accountType, boolean active) {
        if (byPhone(phone) != null) throw new IllegalArgumentException("The phone " + phone + " is already registered");
        User u = new User();
        u.id = nextUser++;
        u.phone = phone.trim();
        u.password = password;
        u.fullName = fullName;
        u.email = email;
        u.accountType = accountType;
        u.active = active;
        users.put(u.id, u);
        return u.id;
    }

    User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    private User byPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) if (u.phone.equals(phone.trim())) return u;
        return null;
    }

    private User byId(String id) {
        try {
            return id == null ? null : users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Texts a new 4-digit code to the phone: kept in its outbox and printed. */
    private String text(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        outbox.computeIfAbsent(phone, p -> new ArrayList<>()).add(code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    List<String> outbox(String phone) {
        return new ArrayList<>(outbox.getOrDefault(phone, List.of()));
    }

    byte[] image(String path) {
        return images.get(path);
    }

    // endregion

    // region user/...

    Reply login(Map<String, String> form) {
        if (!"password".equals(form.get("grant_type")))
            return new Reply(400, oauthError("unsupported_grant_type", "grant_type must be password."));
        User u = byPhone(form.get("username"));
        if (u == null || !u.password.equals(form.get("password")))
            return new Reply(400, oauthError("invalid_grant", "The phone number or password is incorrect."));
        String token = hex(32);
        tokens.put(token, u);
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        int lifetime = 14 * 24 * 3600;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", token);
        m.put("token_type", "bearer");
        m.put("expires_in", lifetime);
        m.put("Id", String.valueOf(u.id));
        m.put("AccountType", String.valueOf(u.accountType));
        m.put("FullName", u.fullName);
        m.put("Email", u.email);
        m.put("Phone", u.phone);
        m.put("NationalId", u.nationalId);
        m.put("IsActive", u.active ? "True" : "False");
        m.put("Merchant_CategoryId", u.categoryId == null ? null : String.valueOf(u.categoryId));
        m.put("Merchant_Name", u.merchantName);
        m.put("Merchant_Address", u.merchantAddress);
        m.put("Merchant_Phone", u.merchantPhone);
        m.put("Merchant_Category", categoryName(u.categoryId));
        m.put("Personal_Photo", u.photo);
        m.put(".issued", DateTimeFormatter.RFC_1123_DATE_TIME.format(now));
        m.put(".expires", DateTimeFormatter.RFC_1123_DATE_TIME.format(now.plusSeconds(lifetime)));
        return new Reply(200, m);
    }

    Reply register(JsonObject b) {
        String phone = str(b, "phone");
        String password = str(b, "password");
        if (phone == null || phone.isBlank() || password == null || password.isEmpty())
            return fail("A phone number and a password are required.");
        if (byPhone(phone) != null) return fail("The phone number " + phone.trim() + " is already registered.");
        Integer type = integer(b, "accountType");
        User u = users.get(addUser(phone, password, str(b, "fullName"), str(b, "email"),
                type != null && type == MERCHANT ? MERCHANT : USER, false));
        if (u.accountType == MERCHANT) {
            u.merchantName = str(b, "merchantName");
            u.merchantAddress = str(b, "merchantAddress");
            u.merchantPhone = str(b, "merchantPhone");
            u.categoryId = integer(b, "merchant_CategoryId");
        }
        u.activationCode = text(u.phone);
        return ok("The account was created. An activation code was sent to " + u.phone + ".", userJson(u));
    }

    Reply resendCode(Map<String, String> query) {
        User u = byId(query.get("user_id"));
        if (u == null) return fail("No account has this id.");
        if (u.active) return fail("The account is already active.");
        u.activationCode = text(u.phone);
        return ok("A new activation code was sent to " + u.phone + ".", u.phone);
    }

    Reply verifyUser(JsonObject b) {
        User u = byId(str(b, "user_id"));
        if (u == null) return fail("No account has this id.");
        String code = str(b, "activation_code");
        if (u.activationCode == null || !u.activationCode.equals(code == null ? null : code.trim()))
            return fail("The activation code is incorrect.");
        String front = str(b, "front_photo"), back = str(b, "back_photo");
        if (u.accountType == MERCHANT && (front == null || front.isBlank() || back == null || back.isBlank()))
            return fail("A merchant account needs the front and back photos of its ID.");
        if (front != null && !front.isBlank()) u.idFront = storeImage(u, "id-front", front);
        if (back != null && !back.isBlank()) u.idBack = storeImage(u, "id-back", back);
        if ((front != null && !front.isBlank() && u.idFront == null) || (back != null && !back.isBlank() && u.idBack == null))
            return fail("The ID photos are not valid Base64 images.");
        u.active = true;
        u.activationCode = null;
        return ok("The account is active. You can log in now.", u.phone);
    }

    Reply forgetPassword(JsonObject b) {
        User u = byPhone(str(b, "phone_number"));
        if (u == null) return fail("No account is registered with this phone number.");
        u.resetCode = text(u.phone);
        return ok("A reset code was sent to " + u.phone + ".", u.phone);
    }

    Reply verifyPasswordCode(JsonObject b) {
        User u = byPhone(str(b, "phone_number"));
        if (u == null || !matches(u.resetCode, str(b, "code"))) return fail("The reset code is incorrect.");
        return ok("The reset code is correct.", u.phone);
    }

    Reply updatePassword(JsonObject b) {
        User u = byPhone(str(b, "phone_number"));
        if (u == null || !matches(u.resetCode, str(b, "code"))) return fail("The reset code is incorrect.");
        String password = str(b, "new_password");
        if (password == null || password.isEmpty()) return fail("A new password is required.");
        u.password = password;
        u.resetCode = null;
        return ok("The password was changed.", userJson(u));
    }

    Reply categories() {
        return ok("Merchant categories", categories);
    }

    Reply profile(User me) {
        return ok("User profile", userJson(me));
    }

    Reply editUser(User me, JsonObject b) {
        String name = str(b, "fullName"), email = str(b, "email"), photo = str(b, "personal_Photo");
        if (name == null || name.isBlank() || email == null || email.isBlank())
            return fail("A name and an email are required.");
        String path = null;
        if (photo != null && !photo.isBlank()) {
            path = storeImage(me, "photo", photo);
            if (path == null) return fail("The photo is not a valid Base64 image.");
        }
        me.fullName = name.trim();
        me.email = email.trim();
        if (path != null) me.photo = path;
        return ok("The profile was updated.", userJson(me));
    }

    // endregion

    // region transaction/..., card/..., notification/...

    Reply setInvoice(User me, JsonObject b) {
        if (me.accountType != MERCHANT) return invoiceFail("Only merchant accounts can issue invoices.");
        String phone = str(b, "phoneNumber");
        User to = byPhone(phone);
        if (to == null) return invoiceFail("No account is registered with the phone number " + phone + ".");
        if (to == me) return invoiceFail("A merchant cannot bill its own phone number.");
        Invoice inv = new Invoice();
        JsonElement services = b.get("services");
        if (services != null && services.isJsonArray()) {
            for (JsonElement e : services.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                Double price = number(e.getAsJsonObject(), "service_price");
                JsonObject s = new JsonObject();
                s.addProperty("service_id", inv.services.size() + 1);
                s.addProperty("service_name", str(e.getAsJsonObject(), "service_name"));
                s.addProperty("service_price", price == null ? 0.0 : price);
                inv.services.add(s);
                inv.total += price == null ? 0.0 : price;
            }
        }
        if (inv.services.size() == 0) {
            Double amount = number(b, "amount");
            inv.total = amount == null ? 0.0 : amount;
        }
        if (inv.total <= 0) return invoiceFail("The invoice total must be more than zero.");
        inv.id = nextInvoice++;
        inv.code = uniqueCode("INV-");
        inv.sender = me;
        inv.receiver = to;
        inv.date = now();
        inv.touched = ++clock;
        invoices.put(inv.id, inv);
        notify(to, me, me.fullName + " sent you invoice " + inv.code + " for " + money(inv.total) + " " + CURRENCY + ".");

        Map<String, Object> invoice = new LinkedHashMap<>();
        invoice.put("id", inv.id);
        invoice.put("invoice_code", inv.code);
        invoice.put("sender_id", me.id);
        invoice.put("sender_name", me.fullName);
        invoice.put("receiver_id", to.id);
        invoice.put("receiver_name", to.fullName);
        invoice.put("image", me.photo);
        invoice.put("total_amount", money(inv.total));
        invoice.put("invoice_date", inv.date);
        invoice.put("services", inv.services);
        String message = "Invoice " + inv.code + " was sent to " + to.fullName + ".";
        return ok(message, inner(true, message, "invoice", invoice));
    }

    private Reply invoiceFail(String message) {
        Map<String, Object> m = envelope(false, message);
        m.put("innerData", inner(false, message, null, null));
        return new Reply(200, m);
    }

    Reply invoiceById(Map<String, String> query) {
        Invoice inv = invoice(query.get("invoice_id"));
        if (inv == null) return fail("No invoice has this id.");
        return ok("Invoice details", row(inv));
    }

    Reply userTransactions(User me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Invoice inv : invoicesOf(me)) rows.add(row(inv));
        return ok("User transactions", rows);
    }

    Reply userHome(User me) {
        List<Map<String, Object>> recent = new ArrayList<>();
        LinkedHashSet<User> people = new LinkedHashSet<>();
        for (Invoice inv : invoicesOf(me)) {
            if (recent.size() < RECENT) recent.add(row(inv));
            people.add(inv.sender == me ? inv.receiver : inv.sender);
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (User u : people) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", u.id);
            m.put("user_name", u.fullName);
            m.put("profile_img", u.photo);
            m.put("phone", u.phone);
            users.add(m);
        }
        boolean unread = false;
        for (Notice n : notices.getOrDefault(me.id, List.of())) unread |= !n.read;
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("user_id", me.id);
        home.put("availableBalance", money(me.balance));
        home.put("profile_img", me.photo);
        home.put("new_notification", unread);
        home.put("recent_transactions", recent);
        home.put("users", users);
        return ok("User home", home);
    }

    /**
     * A payment attempt by the caller for an invoice billed to them: kiosk (method 1) is pending with a
     * payment code; any other method carries its result in status_id (1 paid, 3 failed).
     */
    Reply setTransaction(User me, JsonObject b) {
        Invoice inv = invoice(str(b, "invoice_id"));
        if (inv == null) return transactionFail("No invoice has this id.");
        if (inv.receiver != me) return transactionFail("This invoice is not billed to you.");
        if (status(inv) == PAID) return transactionFail("Invoice " + inv.code + " is already paid.");
        Integer method = integer(b, "transaction_method_id");
        Integer status = integer(b, "status_id");
        if (method == null || method < 1) return transactionFail("transaction_method_id is required.");
        Payment p = new Payment();
        p.id = nextPayment++;
        p.method = method;
        p.code = uniqueCode("TRX-");
        p.date = now();
        if (method == KIOSK) {
            p.status = PENDING;
            p.gatewayResponse = kioskCode();
        } else if (status != null && (status == PAID || status == FAILED)) {
            p.status = status;
        } else {
            return transactionFail("status_id must be 1 (paid) or 3 (failed) for this payment method.");
        }
        String token = str(b, "token");
        if (token != null && !token.isBlank()) p.card = saveCard(me, b, token);
        inv.payments.add(p);
        inv.touched = ++clock;

        String what;
        if (p.status == PAID) {
            inv.sender.balance += inv.total;
            what = " paid invoice " + inv.code + " (" + money(inv.total) + " " + CURRENCY + ").";
        } else if (p.status == PENDING) {
            what = " chose to pay invoice " + inv.code + " at a kiosk; the payment is pending.";
        } else {
            what = "'s payment of invoice " + inv.code + " failed.";
        }
        notify(inv.sender, me, me.fullName + what);
        String message = p.status == PAID ? "The invoice is paid." : p.status == PENDING
                ? "Pay at the kiosk with code " + p.gatewayResponse + "." : "The payment failed.";
        Map<String, Object> vm = new LinkedHashMap<>();
        vm.put("id", p.id);
        vm.put("invoice_id", String.valueOf(inv.id));
        vm.put("transaction_method_id", p.method);
        vm.put("status_id", p.status);
        vm.put("getway_response", p.gatewayResponse);
        vm.put("transaction_code", p.code);
        return ok(message, inner(true, message, "transactionVM", vm));
    }

    private Reply transactionFail(String message) {
        Map<String, Object> m = envelope(false, message);
        m.put("innerData", inner(false, message, null, null));
        return new Reply(200, m);
    }

    Reply userCards(User me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Card c : cards.getOrDefault(me.id, List.of())) list.add(cardJson(c));
        return ok("User cards", list);
    }

    /** Newest first; listing them marks them read. */
    Reply notifications(User me) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Notice> mine = notices.getOrDefault(me.id, List.of());
        for (int i = mine.size() - 1; i >= 0; i--) {
            Notice n = mine.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user", publicJson(n.from));
            m.put("text", n.text);
            m.put("is_read", n.read);
            m.put("creation_date", n.date);
            list.add(m);
            n.read = true;
        }
        return ok("Notifications", list);
    }

    // endregion

    // region the PayFort SDK-token request (a billing service)

    /** Issues an SDK token for a well-formed SDK_TOKEN request; the PayFort SDK stand-in still declines payments. */
    Reply payFortToken(JsonObject b) {
        Map<String, Object> m = new TreeMap<>();
        for (String key : new String[]{"service_command", "device_id", "merchant_identifier", "access_code", "language"})
            m.put(key, str(b, key));
        String device = str(b, "device_id");
        // Only service_command and device_id are checked here, and merchant_identifier,
        // access_code and any request signature are echoed or ignored without validation, whereas
        // PayFort rejects a request whose access code, merchant identifier or signature does not
        // match the merchant account.
        if ("SDK_TOKEN".equals(str(b, "service_command")) && device != null && !device.isBlank()) {
            m.put("sdk_token", hex(16));
            m.put("response_code", "22000");
            m.put("response_message", "Success");
            m.put("status", "22");
        } else {
            m.put("response_code", "00016");
            m.put("response_message", "Invalid request: service_command SDK_TOKEN and device_id are required");
            m.put("status", "00");
        }
        // Unlike PayFort, which hashes the sorted parameters wrapped in the merchant's SHA phrase,
        // this stub hashes the sorted key=value pairs alone, so the signature can be reproduced
        // without any phrase.
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, Object> e : m.entrySet())
            if (e.getValue() != null) signed.append(e.getKey()).append('=').append(e.getValue());
        m.put("signature", sha256(signed.toString()));
        return new Reply(200, m);
    }

    // endregion

    // region JSON views

    private Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("accountType", u.accountType);
        m.put("merchant_CategoryId", u.categoryId);
        m.put("fullName", u.fullName);
        m.put("phone", u.phone);
        m.put("email", u.email);
        m.put("personal_Photo", u.photo);
        m.put("identity_Photo_Front", u.idFront);
        m.put("identity_Photo_Back", u.idBack);
        m.put("current_Balance", (int) u.balance);
        m.put("isActive", u.active);
        m.put("merchantName", u.merchantName);
        m.put("merchantAddress", u.merchantAddress);
        m.put("merchantPhone", u.merchantPhone);
        m.put("nationalId", u.nationalId);
        JsonObject category = category(u.categoryId);
        if (category != null) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("category_id", u.categoryId);
            c.put("category_name_ar", str(category, "category_name_ar"));
            c.put("category_name_en", str(category, "category_name_en"));
            m.put("category", c);
        }
        return m;
    }

    /** What other users may see of an account. */
    private static Map<String, Object> publicJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("accountType", u.accountType);
        m.put("fullName", u.fullName);
        m.put("phone", u.phone);
        m.put("personal_Photo", u.photo);
        m.put("merchantName", u.merchantName);
        return m;
    }

    /** An invoice as the transaction lists show it: its id, parties and services, with its latest payment. */
    private Map<String, Object> row(Invoice inv) {
        Payment p = inv.payments.isEmpty() ? null : inv.payments.get(inv.payments.size() - 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", inv.id);
        m.put("transaction_method_id", p == null ? null : p.method);
        m.put("transaction_method_name", p == null ? null : methodName(p.method));
        m.put("invoice_code", inv.code);
        m.put("sender_id", inv.sender.id);
        m.put("sender_name", inv.sender.fullName);
        m.put("receiver_id", inv.receiver.id);
        m.put("receiver_name", inv.receiver.fullName);
        m.put("transaction_date", p == null ? inv.date : p.date);
        m.put("total_amount", money(inv.total));
        m.put("getway_response", p == null ? null : p.gatewayResponse);
        m.put("transaction_code", p == null ? null : p.code);
        m.put("transaction_status", p == null ? "Not paid" : p.status == PAID ? "Paid" : p.status == PENDING ? "Pending" : "Failed");
        m.put("transaction_status_id", p == null ? null : p.status);
        if (p != null && p.card != null) m.put("card", cardJson(p.card));
        m.put("services", inv.services);
        return m;
    }

    private static Map<String, Object> cardJson(Card c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("card_id", c.id);
        m.put("card_number", c.number);
        m.put("card_name", c.name);
        m.put("token", c.token);
        m.put("payment_provider", c.provider);
        return m;
    }

    private static Map<String, Object> envelope(boolean status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("status", status);
        return m;
    }

    private static Reply ok(String message, Object innerData) {
        Map<String, Object> m = envelope(true, message);
        m.put("innerData", innerData);
        return new Reply(200, m);
    }

    private static Reply fail(String message) {
        return new Reply(200, envelope(false, message));
    }

    /** The inner {status, message, key: value} some answers carry inside innerData. */
    private static Map<String, Object> inner(boolean status, String message, String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (key != null) m.put(key, value);
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> oauthError(String error, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        m.put("error_description", description);
        return m;
    }

    // endregion

    // region helpers

    private List<Invoice> invoicesOf(User me) {
        List<Invoice> list = new ArrayList<>();
        for (Invoice inv : invoices.values()) if (inv.sender == me || inv.receiver == me) list.add(inv);
        list.sort(Comparator.comparingLong((Invoice inv) -> inv.touched).reversed());
        return list;
    }

    private Invoice invoice(String id) {
        try {
            return id == null ? null : invoices.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int status(Invoice inv) {
        return inv.payments.isEmpty() ? 0 : inv.payments.get(inv.payments.size() - 1).status;
    }

    private static String methodName(int method) {
        switch (method) {
            case 1: return "Kiosk";
            case 2: return "Card";
            case 3: return "PayFort";
            default: return "Method " + method;
        }
    }

    /** Saves the card to the payer's cards once per token; a full card number is kept masked. */
    private Card saveCard(User me, JsonObject b, String token) {
        List<Card> mine = cards.computeIfAbsent(me.id, id -> new ArrayList<>());
        for (Card c : mine) if (c.token.equals(token)) return c;
        Card c = new Card();
        c.id = nextCard++;
        c.token = token;
        c.name = str(b, "card_name");
        c.provider = str(b, "payment_provider");
        String number = str(b, "card_number");
        if (number != null) {
            String digits = number.replaceAll("\\s", "");
            if (!digits.contains("*") && digits.length() > 4) number = "**** **** **** " + digits.substring(digits.length() - 4);
        }
        c.number = number;
        mine.add(c);
        return c;
    }

    private void notify(User to, User from, String text) {
        Notice n = new Notice();
        n.from = from;
        n.text = text;
        n.date = now();
        notices.computeIfAbsent(to.id, id -> new ArrayList<>()).add(n);
    }

    /** Decodes a Base64 photo (line breaks allowed) and serves it at the returned path; null if not Base64. */
    private String storeImage(User u, String kind, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length == 0) return null;
        String path = "images/users/" + u.id + "/" + kind + "-" + (++clock) + ".jpg";
        images.put(path, bytes);
        return path;
    }

    private String uniqueCode(String prefix) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder(prefix);
            for (int i = 0; i < 8; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            String code = sb.toString();
            boolean taken = false;
            for (Invoice inv : invoices.values()) {
                taken |= inv.code.equals(code);
                for (Payment p : inv.payments) taken |= code.equals(p.code);
            }
            if (!taken) return code;
        }
    }

    private String kioskCode() {
        return String.format("%010d", Math.floorMod(random.nextLong(), 10_000_000_000L));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean matches(String expected, String given) {
        return expected != null && given != null && expected.equals(given.trim());
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** 150.0 -> "150", 12.50 -> "12.5". */
    static String money(double amount) {
        return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
    }

    private JsonObject category(Integer id) {
        if (id == null) return null;
        for (JsonElement e : categories) {
            Integer cid = integer(e.getAsJsonObject(), "category_id");
            if (id.equals(cid)) return e.getAsJsonObject();
        }
        return null;
    }

    private String categoryName(Integer id) {
        JsonObject c = category(id);
        return c == null ? null : str(c, "category_name_en");
    }

    /** stubs/backend/categories.json from the working directory, else categories.json on the class path. */
    private static JsonArray loadCategories() {
        try {
            Path file = Paths.get("stubs", "backend", "categories.json");
            if (Files.exists(file)) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonArray();
                }
            }
            InputStream in = Bank.class.getResourceAsStream("/categories.json");
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonArray();
                }
            }
        } catch (Exception e) {
            System.err.println("Back end: cannot read categories.json: " + e);
        }
        System.err.println("Back end: no categories.json found (run from the project folder)");
        return new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static Double number(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Integer integer(JsonObject o, String key) {
        Double d = number(o, key);
        return d == null ? null : d.intValue();
    }

    // endregion
}
