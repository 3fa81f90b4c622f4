#!/usr/bin/env python3
# Stand-in for the school's REST server (the server behind the app's
# network/api/SchoolListApi.java), which cannot be had here.
#
# Python 3 standard library only. Start: python3 stubs/school-server/server.py [--port N]
# (127.0.0.1, port 8080 by default). The data is seeded from data.json beside this file and kept
# in memory while the server runs; every answer is computed from that state and the request.
# Uploaded Base64 files are stored in a temporary directory and served back under
# http://127.0.0.1:<port>/files/<name>. Paths and query names match case-insensitively.

import argparse
import base64
import binascii
import copy
import datetime
import hashlib
import io
import itertools
import json
import math
import os
import re
import shutil
import signal
import struct
import sys
import tempfile
import threading
import wave
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATE_FORMAT = "%Y-%m-%dT%H:%M:%S"
SEPARATOR = "#p*"

CONTENT_TYPES = {
    "png": "image/png",
    "jpg": "image/jpeg",
    "pdf": "application/pdf",
    "mp4": "video/mp4",
    "3gp": "audio/3gpp",
    "wav": "audio/wav",
}
DECLARED_EXTENSIONS = {"JPEG": "jpg", "PDF": "pdf", "MP4": "mp4", "MP3": "mp3"}


class Refusal(Exception):
    """An answer with HTTP 200 and a responsecode other than 200."""

    def __init__(self, code, message):
        super().__init__(message)
        self.code = code
        self.message = message


# ---------------------------------------------------------------------------------------------
# Small helpers

def now_text():
    return datetime.datetime.now().strftime(DATE_FORMAT)


def to_int(value, default=None):
    if value is None or isinstance(value, bool):
        return default
    if isinstance(value, int):
        return value
    try:
        return int(float(str(value).strip()))
    except ValueError:
        return default


def text(value):
    return "" if value is None else str(value)


def parse_filter_date(value):
    """The app sends dd/MM/yyyy. None when absent or unreadable."""
    value = text(value).strip()
    if not value:
        return None
    match = re.match(r"^(\d{1,2})[/-](\d{1,2})[/-](\d{4})", value)
    try:
        if match:
            return datetime.date(int(match.group(3)), int(match.group(2)), int(match.group(1)))
    except ValueError:
        return None
    return None


def same_day(stored, day):
    try:
        return datetime.datetime.strptime(stored[:19], DATE_FORMAT).date() == day
    except (TypeError, ValueError):
        return False


def split_codes(value):
    """'12#p*15' -> [12, 15]; a list or a single number is accepted as well."""
    if isinstance(value, list):
        parts = value
    else:
        parts = text(value).split(SEPARATOR)
    codes = []
    for part in parts:
        code = to_int(part)
        if code is not None and code not in codes:
            codes.append(code)
    return codes


def split_class_targets(value):
    """'3C#p*7#p*4C#p*9' -> [(3, 7), (4, 9)]: a class ends in C, the division follows it."""
    targets = []
    current_class = None
    for part in text(value).split(SEPARATOR):
        part = part.strip()
        if not part:
            continue
        if part[-1] in "Cc":
            current_class = to_int(part[:-1])
        elif current_class is not None:
            division = to_int(part)
            if division is not None and (current_class, division) not in targets:
                targets.append((current_class, division))
            current_class = None
    return targets


class CaseInsensitive:
    """Read-only view of query parameters or a JSON object with case-insensitive names."""

    def __init__(self, pairs):
        self.values = {}
        for key, value in pairs:
            self.values.setdefault(key.lower(), value)

    def get(self, name, default=None):
        return self.values.get(name.lower(), default)

    def has(self, name):
        value = self.values.get(name.lower())
        return value is not None and text(value) != ""

    def int(self, name, default=None):
        return to_int(self.values.get(name.lower()), default)


# ---------------------------------------------------------------------------------------------
# Generated seed files (no download): PNG, PDF and WAV made in code

def make_png(name, size=96):
    digest = hashlib.md5(name.encode()).digest()
    outer = (60 + digest[0] % 150, 60 + digest[1] % 150, 60 + digest[2] % 150)
    inner = tuple(min(255, c + 80) for c in outer)
    rows = []
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            border = min(x, y, size - 1 - x, size - 1 - y) < size // 6
            row.extend(outer if border else inner)
        rows.append(bytes(row))

    def chunk(kind, data):
        return (struct.pack(">I", len(data)) + kind + data
                + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF))

    header = struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header)
            + chunk(b"IDAT", zlib.compress(b"".join(rows))) + chunk(b"IEND", b""))


def make_pdf(title):
    title = title.replace("\\", "").replace("(", "").replace(")", "")
    stream = "BT /F1 18 Tf 72 720 Td (%s) Tj ET" % title
    objects = [
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R "
        "/Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length %d >>\nstream\n%s\nendstream" % (len(stream), stream),
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    ]
    out = io.BytesIO()
    out.write(b"%PDF-1.4\n")
    offsets = []
    for number, body in enumerate(objects, start=1):
        offsets.append(out.tell())
        out.write(("%d 0 obj\n%s\nendobj\n" % (number, body)).encode("latin-1"))
    xref = out.tell()
    out.write(("xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1)).encode())
    for offset in offsets:
        out.write(("%010d 00000 n \n" % offset).encode())
    out.write(("trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n"
               % (len(objects) + 1, xref)).encode())
    return out.getvalue()


def make_wav(name, seconds=0.8, rate=8000):
    frequency = 330 + hashlib.md5(name.encode()).digest()[0] % 400
    out = io.BytesIO()
    with wave.open(out, "wb") as wav:
        wav.setnchannels(1)
        wav.setsampwidth(2)
        wav.setframerate(rate)
        frames = bytearray()
        for i in range(int(seconds * rate)):
            sample = int(12000 * math.sin(2 * math.pi * frequency * i / rate))
            frames.extend(struct.pack("<h", sample))
        wav.writeframes(bytes(frames))
    return out.getvalue()


def make_seed_file(name):
    stem, _, extension = name.rpartition(".")
    extension = extension.lower()
    if extension == "png":
        return make_png(name)
    if extension == "pdf":
        return make_pdf(stem.replace("_", " "))
    if extension == "wav":
        return make_wav(name)
    raise ValueError("cannot generate seed file %s" % name)


def sniff_extension(data, declared):
    """The file's own type when its first bytes tell it, else the type the app declared."""
    head = data[:16]
    if head.startswith(b"\xff\xd8\xff"):
        return "jpg"
    if head.startswith(b"%PDF"):
        return "pdf"
    if head[4:8] == b"ftyp":
        return "3gp" if head[8:11] in (b"3gp", b"3g2") else "mp4"
    return DECLARED_EXTENSIONS.get(text(declared).strip().upper(), "bin")


# ---------------------------------------------------------------------------------------------
# State

class State:
    def __init__(self, data_path, base_url, files_dir):
        self.lock = threading.RLock()
        self.base_url = base_url
        self.files_dir = files_dir
        self.file_counter = itertools.count(1)
        with open(data_path, encoding="utf-8") as source:
            raw = source.read().replace("{base}", base_url)
        data = json.loads(raw)
        for name in data.get("SeedFiles", []):
            with open(os.path.join(files_dir, name), "wb") as out:
                out.write(make_seed_file(name))
        self.schools = []
        for school in data["Schools"]:
            school = copy.deepcopy(school)
            for key in ("Classes", "Subjects", "Staff", "Students", "Homework",
                        "StaffAnnouncements", "StudentAnnouncements", "QARoom"):
                school.setdefault(key, [])
            for announcement in school["StudentAnnouncements"]:
                announcement["Targets"] = [(to_int(t["ClassCode"]), to_int(t["DivisionCode"]))
                                           for t in announcement["Targets"]]
            self.schools.append(school)

    # --- files ---------------------------------------------------------------------------------

    def file_url(self, name):
        return "%s/files/%s" % (self.base_url, name)

    def store_upload(self, content, declared, prefix):
        """Base64 text (line breaks allowed) -> stored file -> its URL. '' stays ''."""
        content = text(content).strip()
        if not content:
            return ""
        try:
            data = base64.b64decode(re.sub(r"\s+", "", content), validate=True)
        except (binascii.Error, ValueError):
            raise Refusal(400, "Invalid file data")
        if not data:
            return ""
        extension = sniff_extension(data, declared)
        name = "%s_%d.%s" % (prefix, next(self.file_counter), extension)
        with open(os.path.join(self.files_dir, name), "wb") as out:
            out.write(data)
        return self.file_url(name)

    # --- look-ups ------------------------------------------------------------------------------

    def school(self, query):
        code = query.int("SchoolCode")
        for school in self.schools:
            if school["SchoolCode"] == code:
                return school
        raise Refusal(404, "School not found")

    @staticmethod
    def find(items, key, code):
        for item in items:
            if to_int(item.get(key)) == code:
                return item
        return None

    def class_of(self, school, class_code):
        return self.find(school["Classes"], "ClassCode", class_code)

    def division_of(self, school, class_code, division_code):
        entry = self.class_of(school, class_code)
        if entry is None:
            return None
        return self.find(entry["DivisionList"], "DivisionCode", division_code)

    def staff_of(self, school, staff_code):
        return self.find(school["Staff"], "StaffCode", staff_code)

    def student_of(self, school, student_code):
        return self.find(school["Students"], "StudentCode", student_code)

    def homework_of(self, school, code):
        return self.find(school["Homework"], "HomeWorkCode", code)


def newest_first(items, date_key):
    """Latest date first; of two with the same date, the one stored later comes first."""
    order = sorted(enumerate(items), key=lambda pair: (text(pair[1].get(date_key)), pair[0]), reverse=True)
    return [item for _, item in order]


# ---------------------------------------------------------------------------------------------
# Answer builders: the JSON keys the app's models read

def school_json(school):
    return {
        "SchoolCode": str(school["SchoolCode"]),
        "SchoolName": school["SchoolName"],
        "DomainName": text(school.get("DomainName")),
        "ParentDomainName": text(school.get("ParentDomainName")),
        "SchoolLogo": text(school.get("SchoolLogo")),
    }


def student_json(state, school, student):
    entry = state.class_of(school, student["ClassCode"]) or {}
    division = state.division_of(school, student["ClassCode"], student["DivisionCode"]) or {}
    return {
        "StudentCode": student["StudentCode"],
        "StudentName": student["StudentName"],
        "ClassCode": str(student["ClassCode"]),
        "ClassName": text(entry.get("ClassName")),
        "DivisionCode": str(student["DivisionCode"]),
        "Division": text(division.get("DivisionName")),
        "DivisionProfile": text(division.get("DivisionName")),
        "AdmissionNumber": text(student.get("AdmissionNumber")),
        "DateOfBirth": text(student.get("DateOfBirth")),
        "FatherName": text(student.get("FatherName")),
        "Mothername": text(student.get("Mothername")),
        "Address1": text(student.get("Address1")),
        "Address2": text(student.get("Address2")),
        "City": text(student.get("City")),
        "Pincode": text(student.get("Pincode")),
        "EmergencyContact": text(student.get("EmergencyContact")),
        "BloodGroup": text(student.get("BloodGroup")),
        "GRNo": text(student.get("GRNo")),
        "SMSMobileNo": text(student.get("MobileNo")),
        "FatherEmail": text(student.get("FatherEmail")),
        "MotherEmail": text(student.get("MotherEmail")),
        "PhotoPrefix": text(student.get("PhotoPrefix")),
    }


def staff_login_json(staff):
    return {
        "StaffCode": str(staff["StaffCode"]),
        "StaffName": staff["StaffName"],
        "Designation": text(staff.get("Designation")),
        "DesignationCode": str(staff.get("DesignationCode", "")),
        "PrimarySubject": text(staff.get("PrimarySubject")),
        "Gender": text(staff.get("Gender")),
        "StaffType": text(staff.get("StaffType")),
    }


def staff_list_json(staff):
    return {
        "StaffCode": str(staff["StaffCode"]),
        "StaffName": staff["StaffName"],
        "StaffType": text(staff.get("StaffType")),
        "DesignationCode": str(staff.get("DesignationCode", "")),
        "DesignationName": text(staff.get("Designation")),
        "PrimarySubject": text(staff.get("PrimarySubject")),
        "Gender": text(staff.get("Gender")),
    }


def homework_json(homework):
    item = {
        "HomeWorkCode": str(homework["HomeWorkCode"]),
        "StaffCode": str(homework["StaffCode"]),
        "ClassCode": str(homework["ClassCode"]),
        "DivisionCode": str(homework["DivisionCode"]),
        "SubjectName": text(homework.get("SubjectName")),
        "HomeworkTitel": text(homework.get("HomeworkTitel")),
        "ShortDescription": text(homework.get("ShortDescription")),
        "HomeworkDate": text(homework.get("HomeworkDate")),
    }
    for slot in range(1, 6):
        item["Photo%d" % slot] = text(homework.get("Photo%d" % slot))
        item["Extension%d" % slot] = text(homework.get("Extension%d" % slot))
    return item


def announcement_files_json(announcement, item):
    for slot in (1, 2):
        item["AnnouncementFile%d" % slot] = text(announcement.get("AnnouncementFile%d" % slot))
        item["Extension%d" % slot] = text(announcement.get("Extension%d" % slot))
    return item


def staff_announcement_list_json(state, school, announcement):
    staff_list = []
    for code in announcement["StaffCodes"]:
        staff = state.staff_of(school, code)
        staff_list.append({"StaffName": staff["StaffName"] if staff else "", "staffCode": str(code)})
    item = {
        "AnnouncementCode": str(announcement["AnnouncementCode"]),
        "AnnouncementDate": announcement["AnnouncementDate"],
        "AnnouncementDescription": text(announcement.get("AnnouncementDescription")),
        "DesignationCode": str(announcement.get("DesignationCode", "")),
        "StaffList": staff_list,
    }
    return announcement_files_json(announcement, item)


def staff_announcement_json(announcement):
    item = {
        "AnnouncementCode": announcement["AnnouncementCode"],
        "AnnouncementDescription": text(announcement.get("AnnouncementDescription")),
        "AnnouncementDate": announcement["AnnouncementDate"],
        "ClassList": [],
    }
    return announcement_files_json(announcement, item)


def class_list_json(state, school, targets):
    """[(class, division)] -> [{ClassCode, ClassName, DivisionList:[{DivisionCode, DivisionName}]}]"""
    classes = []
    for class_code, division_code in targets:
        entry = state.class_of(school, class_code)
        division = state.division_of(school, class_code, division_code)
        if entry is None or division is None:
            continue
        for item in classes:
            if item["ClassCode"] == class_code:
                break
        else:
            item = {"ClassCode": class_code, "ClassName": entry["ClassName"], "DivisionList": []}
            classes.append(item)
        item["DivisionList"].append({"DivisionCode": division_code,
                                     "DivisionName": division["DivisionName"]})
    return classes


def student_announcement_json(state, school, announcement):
    item = {
        "AnnouncementCode": announcement["AnnouncementCode"],
        "AnnouncementDescription": text(announcement.get("AnnouncementDescription")),
        "AnnouncementDate": announcement["AnnouncementDate"],
        "ClassList": class_list_json(state, school, announcement["Targets"]),
    }
    return announcement_files_json(announcement, item)


def counts(people):
    male = sum(1 for p in people if text(p.get("Gender")).strip().lower().startswith("m"))
    female = sum(1 for p in people if text(p.get("Gender")).strip().lower().startswith("f"))
    return len(people), male, female


def is_teaching(staff):
    return text(staff.get("StaffType")).strip().lower() == "teaching"


def is_principal(staff):
    return staff is not None and text(staff.get("Designation")).strip().lower() == "principal"


# ---------------------------------------------------------------------------------------------
# Endpoints. Each takes (state, query, body) and returns the responsedata of a success; the app
# reads none from a write, so those return nothing.

def get_school_names(state, query, body):
    return [school_json(school) for school in state.schools]


def get_student_login(state, query, body):
    school = state.school(query)
    mobile = text(query.get("MobileNo")).strip()
    admission = text(query.get("AdmissionNo")).strip().lower()
    students = [s for s in school["Students"] if text(s.get("MobileNo")).strip() == mobile]
    if not mobile or not any(text(s.get("AdmissionNumber")).strip().lower() == admission
                             for s in students):
        raise Refusal(400, "Invalid mobile number or admission number")
    return [student_json(state, school, s) for s in students]


def staff_login(state, query, body):
    school = state.school(query)
    mobile = text(body.get("MobileNo")).strip()
    password = text(body.get("Password"))
    for staff in school["Staff"]:
        if mobile and text(staff.get("MobileNo")).strip() == mobile and staff.get("Password") == password:
            return [staff_login_json(staff)]
    raise Refusal(400, "Invalid mobile number or password")


def get_version(state, query, body):
    return [{"VersionCode": state.school(query)["VersionCode"]}]


def get_student_profile(state, query, body):
    school = state.school(query)
    student = state.student_of(school, query.int("studentcode"))
    if student is None:
        raise Refusal(404, "Student not found")
    return [student_json(state, school, student)]


def get_class_by_staff(state, query, body):
    school = state.school(query)
    staff = state.staff_of(school, query.int("staffcode"))
    taught = {to_int(t["ClassCode"]) for t in staff["Teaches"]} if staff else set()
    return [{"ClassCode": c["ClassCode"], "ClassName": c["ClassName"]}
            for c in school["Classes"] if c["ClassCode"] in taught]


def get_staff_classwise_division(state, query, body):
    school = state.school(query)
    staff = state.staff_of(school, query.int("staffcode"))
    class_code = query.int("classCode")
    entry = state.class_of(school, class_code)
    if staff is None or entry is None:
        return []
    taught = {to_int(t["DivisionCode"]) for t in staff["Teaches"] if to_int(t["ClassCode"]) == class_code}
    return [{"DivisionCode": d["DivisionCode"], "DivisionName": d["DivisionName"]}
            for d in entry["DivisionList"] if d["DivisionCode"] in taught]


def get_subject_by_staff(state, query, body):
    school = state.school(query)
    staff = state.staff_of(school, query.int("staffcode"))
    class_code = query.int("classCode")
    division_code = query.int("divisioncode")
    entry = state.class_of(school, class_code)
    division = state.division_of(school, class_code, division_code)
    if staff is None or entry is None or division is None:
        return []
    subjects = []
    for taught in staff["Teaches"]:
        if (to_int(taught["ClassCode"]) == class_code and to_int(taught["DivisionCode"]) == division_code
                and taught["SubjectName"] not in subjects):
            subjects.append(taught["SubjectName"])
    return [{
        "ClassCode": class_code,
        "className": entry["ClassName"],
        "DivisionCode": division_code,
        "DivisionName": division["DivisionName"],
        "SubjectName": subject,
        "StaffCode": staff["StaffCode"],
        "StaffName": staff["StaffName"],
    } for subject in subjects]


def subject_list(state, query, body):
    school = state.school(query)
    return [{"SubjectName": s["SubjectName"]} for s in school["Subjects"]]


def filter_homework(school, query, staff=None, class_code=None, division_code=None, subject_key=None):
    day = parse_filter_date(query.get("homeworkdate"))
    if query.has("homeworkdate") and day is None:
        return []
    subject = text(query.get(subject_key)).strip().lower() if subject_key else ""
    found = []
    for homework in school["Homework"]:
        if staff is not None and to_int(homework["StaffCode"]) != staff:
            continue
        if class_code is not None and to_int(homework["ClassCode"]) != class_code:
            continue
        if division_code is not None and to_int(homework["DivisionCode"]) != division_code:
            continue
        if subject and text(homework.get("SubjectName")).strip().lower() != subject:
            continue
        if day is not None and not same_day(homework["HomeworkDate"], day):
            continue
        found.append(homework_json(homework))
    return newest_first(found, "HomeworkDate")


def get_homework_by_parent(state, query, body):
    school = state.school(query)
    return filter_homework(school, query, class_code=query.int("classcode"),
                           division_code=query.int("divisioncode"), subject_key="subjectname")


def get_homework(state, query, body):
    school = state.school(query)
    return filter_homework(school, query, staff=query.int("staffCode"), class_code=query.int("classcode"),
                           division_code=query.int("divisioncode"), subject_key="subject")


def get_homework_by_principal(state, query, body):
    school = state.school(query)
    return filter_homework(school, query, staff=query.int("staffCode"))


def customer_data(body):
    inner = body.get("customerData")
    if isinstance(inner, dict):
        return CaseInsensitive(inner.items())
    return body


def store_homework_files(state, data, homework):
    for slot in range(1, 6):
        url = state.store_upload(data.get("Photo%d" % slot), data.get("Extension%d" % slot), "homework")
        homework["Photo%d" % slot] = url
        homework["Extension%d" % slot] = text(data.get("Extension%d" % slot)).strip().upper() if url else ""


def insert_homework(state, query, body):
    school = state.school(query)
    data = customer_data(body)
    staff = state.staff_of(school, data.int("StaffCode"))
    if staff is None:
        raise Refusal(400, "Unknown staff")
    class_code, division_code = data.int("ClassCode"), data.int("DivisionCode")
    if state.division_of(school, class_code, division_code) is None:
        raise Refusal(400, "Unknown class or division")
    code = data.int("HomeWorkCode", 0)
    used = {to_int(h["HomeWorkCode"]) for s in state.schools for h in s["Homework"]}
    if code <= 0 or code in used:
        code = max(used, default=0) + 1
    homework = {
        "HomeWorkCode": code,
        "StaffCode": staff["StaffCode"],
        "ClassCode": class_code,
        "DivisionCode": division_code,
        "SubjectName": text(data.get("SubjectName")),
        "HomeworkTitel": text(data.get("HomeworkTitel")),
        "ShortDescription": text(data.get("ShortDescription")),
        "HomeworkDate": now_text(),
    }
    store_homework_files(state, data, homework)
    school["Homework"].append(homework)


def update_homework(state, query, body):
    school = state.school(query)
    data = customer_data(body)
    homework = state.homework_of(school, data.int("HomeWorkCode"))
    if homework is None:
        raise Refusal(404, "Homework not found")
    class_code, division_code = data.int("ClassCode", 0), data.int("DivisionCode", 0)
    if class_code and division_code:
        if state.division_of(school, class_code, division_code) is None:
            raise Refusal(400, "Unknown class or division")
        homework["ClassCode"], homework["DivisionCode"] = class_code, division_code
    for key in ("SubjectName", "HomeworkTitel", "ShortDescription"):
        if data.has(key):
            homework[key] = text(data.get(key))
    # Attachments are replaced only when the edit sends new ones; otherwise the old ones stay.
    if any(text(data.get("Photo%d" % slot)).strip() for slot in range(1, 6)):
        store_homework_files(state, data, homework)


def delete_homework(state, query, body):
    school = state.school(query)
    data = customer_data(body)
    homework = state.homework_of(school, data.int("HomeWorkCode"))
    if homework is None:
        raise Refusal(404, "Homework not found")
    school["Homework"].remove(homework)
    school["QARoom"] = [q for q in school["QARoom"]
                        if to_int(q["homeworkcode"]) != homework["HomeWorkCode"]]


def get_staff(state, query, body):
    school = state.school(query)
    return [staff_list_json(staff) for staff in school["Staff"]]


def next_announcement_code(state, table):
    return max([to_int(a["AnnouncementCode"]) for s in state.schools for a in s[table]] + [0]) + 1


def store_announcement_files(state, data, announcement):
    for slot in (1, 2):
        url = state.store_upload(data.get("AnnouncementFile%d" % slot), data.get("Extension%d" % slot),
                                 "announcement")
        announcement["AnnouncementFile%d" % slot] = url
        announcement["Extension%d" % slot] = text(data.get("Extension%d" % slot)).strip().upper() if url else ""


def filter_by_date(items, query):
    day = parse_filter_date(query.get("announcementDate"))
    if query.has("announcementDate") and day is None:
        return []
    if day is not None:
        items = [a for a in items if same_day(a["AnnouncementDate"], day)]
    return newest_first(items, "AnnouncementDate")


def get_staff_announcement_list(state, query, body):
    school = state.school(query)
    designation = query.int("designationCode")
    found = [a for a in school["StaffAnnouncements"] if to_int(a.get("DesignationCode")) == designation]
    return [staff_announcement_list_json(state, school, a) for a in filter_by_date(found, query)]


def staff_recipients(state, school, data):
    codes = [c for c in split_codes(data.get("StaffCode")) if state.staff_of(school, c) is not None]
    if not codes:
        raise Refusal(400, "Kindly choose at least one staff")
    return codes


def announcement_description(data, message):
    description = text(data.get("AnnouncementDescription")).strip()
    if not description:
        raise Refusal(400, message)
    return description


def announcement_of(state, school, table, data):
    announcement = state.find(school[table], "AnnouncementCode", data.int("AnnouncementCode"))
    if announcement is None:
        raise Refusal(404, "Announcement not found")
    return announcement


def insert_announcement(state, school, table, data, announcement):
    announcement["AnnouncementCode"] = next_announcement_code(state, table)
    announcement["AnnouncementDate"] = now_text()
    store_announcement_files(state, data, announcement)
    school[table].append(announcement)


def update_announcement(state, school, table, data, changes):
    announcement = announcement_of(state, school, table, data)
    announcement.update(changes)
    if any(text(data.get("AnnouncementFile%d" % slot)).strip() for slot in (1, 2)):
        store_announcement_files(state, data, announcement)


def delete_announcement(table):
    def delete(state, query, body):
        school = state.school(query)
        announcement = announcement_of(state, school, table, customer_data(body))
        school[table].remove(announcement)
    return delete


def staff_announcement(state, school, data):
    return {"AnnouncementDescription": announcement_description(data, "Enter announcement to send"),
            "StaffCodes": staff_recipients(state, school, data)}


def insert_staff_announcement(state, query, body):
    school = state.school(query)
    data = customer_data(body)
    announcement = staff_announcement(state, school, data)
    announcement["DesignationCode"] = data.int("DesignationCode", 0)
    return insert_announcement(state, school, "StaffAnnouncements", data, announcement)


def update_staff_announcement(state, query, body):
    school = state.school(query)
    data = customer_data(body)
    return update_announcement(state, school, "StaffAnnouncements", data, staff_announcement(state, school, data))


def get_staff_announcement(state, query, body):
    school = state.school(query)
    staff = query.int("staffcode")
    found = [a for a in school["StaffAnnouncements"] if staff in a["StaffCodes"]]
    return [staff_announcement_json(a) for a in filter_by_date(found, query)]


def get_class_with_division(state, query, body):
    school = state.school(query)
    return [{
        "ClassCode": c["ClassCode"],
        "ClassName": c["ClassName"],
        "DivisionList": [{"DivisionCode": d["DivisionCode"], "DivisionName": d["DivisionName"]}
                         for d in c["DivisionList"]],
    } for c in school["Classes"]]


def class_targets(state, school, data):
    targets = [t for t in split_class_targets(data.get("ClassCode"))
               if state.division_of(school, t[0], t[1]) is not None]
    if not targets:
        raise Refusal(400, "Kindly choose at least one class and division")
    return targets


def student_announcement(state, school, data):
    return {"AnnouncementDescription": announcement_description(data, "Please Enter Announcement"),
            "Targets": class_targets(state, school, data)}


def insert_student_announcement(state, query, body):
    school = state.school(query)
    data = customer_data(body)
    announcement = student_announcement(state, school, data)
    staff = state.staff_of(school, data.int("StaffCode"))
    if staff is None:
        raise Refusal(400, "Unknown staff")
    announcement["StaffCode"] = staff["StaffCode"]
    return insert_announcement(state, school, "StudentAnnouncements", data, announcement)


def update_student_announcement(state, query, body):
    school = state.school(query)
    data = customer_data(body)
    return update_announcement(state, school, "StudentAnnouncements", data, student_announcement(state, school, data))


def get_announcement_student_by_staff(state, query, body):
    school = state.school(query)
    staff = query.int("StaffCode")
    found = [a for a in school["StudentAnnouncements"] if to_int(a["StaffCode"]) == staff]
    return [student_announcement_json(state, school, a) for a in filter_by_date(found, query)]


def get_announcement_student(state, query, body):
    school = state.school(query)
    target = (query.int("classcode"), query.int("divisioncode"))
    found = [a for a in school["StudentAnnouncements"] if target in a["Targets"]]
    return [student_announcement_json(state, school, a) for a in filter_by_date(found, query)]


def insert_qa_room(state, query, body):
    data = customer_data(body)
    school = state.school(query)
    homework = state.homework_of(school, data.int("homeworkcode"))
    if homework is None:
        raise Refusal(404, "Homework not found")
    student = state.student_of(school, data.int("studentccode"))
    if student is None:
        raise Refusal(404, "Student not found")
    entry = None
    for item in school["QARoom"]:
        if (to_int(item["homeworkcode"]) == homework["HomeWorkCode"]
                and to_int(item["studentccode"]) == student["StudentCode"]):
            entry = item
    question, answer = text(data.get("QFileName")).strip(), text(data.get("AFileName")).strip()
    if question:
        url = state.store_upload(question, data.get("QFileExt"), "question")
        if entry is None:
            entry = {"homeworkcode": homework["HomeWorkCode"], "studentccode": student["StudentCode"]}
            school["QARoom"].append(entry)
        # A new question replaces the old one, and waits for a new answer.
        entry.update({"QFileName": url, "QDate": now_text(), "AFileName": "", "ADate": ""})
    elif answer:
        if entry is None:
            raise Refusal(404, "No question from this student for this homework")
        entry.update({"AFileName": state.store_upload(answer, data.get("AFileExt"), "answer"),
                      "ADate": now_text()})
    else:
        raise Refusal(400, "No audio file")


def get_qa_room_details(state, query, body):
    school = state.school(query)
    homework_code = query.int("homeworkcode", 0)
    staff_code = query.int("staffcode", 0)
    student_code = query.int("studentcode", 0)
    class_code = query.int("classcode", 0)
    division_code = query.int("divisioncode", 0)
    # The principal oversees every teacher's homework, so a principal's staff code filters nothing.
    if is_principal(state.staff_of(school, staff_code)):
        staff_code = 0
    found = []
    for entry in school["QARoom"]:
        homework = state.homework_of(school, to_int(entry["homeworkcode"]))
        student = state.student_of(school, to_int(entry["studentccode"]))
        if homework is None or student is None:
            continue
        if homework_code and homework["HomeWorkCode"] != homework_code:
            continue
        if staff_code and to_int(homework["StaffCode"]) != staff_code:
            continue
        if student_code and student["StudentCode"] != student_code:
            continue
        if class_code and to_int(student["ClassCode"]) != class_code:
            continue
        if division_code and to_int(student["DivisionCode"]) != division_code:
            continue
        found.append({
            "homeworkcode": homework["HomeWorkCode"],
            "studentccode": student["StudentCode"],
            "staffcode": to_int(homework["StaffCode"]),
            "studentname": student["StudentName"],
            "HWtitle": text(homework.get("HomeworkTitel")),
            "HWDescription": text(homework.get("ShortDescription")),
            "HWDate": text(homework.get("HomeworkDate")),
            "photo1": text(homework.get("Photo1")),
            "photo2": text(homework.get("Photo2")),
            "photo3": text(homework.get("Photo3")),
            "QFileName": text(entry.get("QFileName")),
            "QDate": text(entry.get("QDate")),
            "AFileName": text(entry.get("AFileName")),
            "ADate": text(entry.get("ADate")),
        })
    return newest_first(found, "QDate")


def strength_students(state, query, body):
    school = state.school(query)
    students = school["Students"]
    total, male, female = counts(students)
    classes = []
    for entry in school["Classes"]:
        in_class = [s for s in students if to_int(s["ClassCode"]) == entry["ClassCode"]]
        c_total, c_male, c_female = counts(in_class)
        divisions = []
        for division in entry["DivisionList"]:
            in_division = [s for s in in_class if to_int(s["DivisionCode"]) == division["DivisionCode"]]
            d_total, d_male, d_female = counts(in_division)
            divisions.append({"DivisionCode": division["DivisionCode"], "DivisionName": division["DivisionName"],
                              "TotalStrength": d_total, "TotalMale": d_male, "TotalFemale": d_female})
        classes.append({"ClassCode": entry["ClassCode"], "ClassName": entry["ClassName"],
                        "TotalStrength": c_total, "TotalMale": c_male, "TotalFemale": c_female,
                        "DivisionList": divisions})
    return {"TotalStrength": total, "TotalMale": male, "TotalFemale": female, "ClassList": classes}


def strength_staff(state, query, body):
    school = state.school(query)
    staff = school["Staff"]
    total, male, female = counts(staff)
    t_total, t_male, t_female = counts([s for s in staff if is_teaching(s)])
    n_total, n_male, n_female = counts([s for s in staff if not is_teaching(s)])
    return {
        "TotalStrength": total, "TotalMale": male, "TotalFemale": female,
        "TeachingTotalStrength": t_total, "TeachingTotalMale": t_male, "TeachingTotalFemale": t_female,
        "NonTeachingTotalStrength": n_total, "NonTeachingTotalMale": n_male, "NonTeachingTotalFemale": n_female,
    }


# path (lower case) -> (method, handler, responsedata of a refusal)
ROUTES = {
    "/api/getschoolnames": ("GET", get_school_names, []),
    "/api/getstudentdetailslogin": ("GET", get_student_login, []),
    "/api/stafflogin": ("POST", staff_login, []),
    "/api/getversion": ("GET", get_version, []),
    "/api/getstudentprofile": ("GET", get_student_profile, []),
    "/api/getclassbystaff": ("GET", get_class_by_staff, []),
    "/api/getstaffclasswisedivision": ("GET", get_staff_classwise_division, []),
    "/api/getsubjectbystaff": ("GET", get_subject_by_staff, []),
    "/api/subjectlist": ("GET", subject_list, []),
    "/api/homework/gethomeworkbyparent": ("GET", get_homework_by_parent, []),
    "/api/homework/gethomework": ("GET", get_homework, []),
    "/api/homework/gethomeworkbyprincipal": ("GET", get_homework_by_principal, []),
    "/api/homework/inserthomework": ("POST", insert_homework, None),
    "/api/homework/updatehomework": ("POST", update_homework, None),
    "/api/homework/deletehomework": ("POST", delete_homework, None),
    "/api/getstaff": ("GET", get_staff, []),
    "/api/announcement/getstaffannouncementlist": ("GET", get_staff_announcement_list, []),
    "/api/announcement/insertstaffannouncement": ("POST", insert_staff_announcement, None),
    "/api/announcement/updatestaffannouncement": ("POST", update_staff_announcement, None),
    "/api/announcement/deletestaffannouncement": ("POST", delete_announcement("StaffAnnouncements"), None),
    "/api/announcement/getstaffannouncement": ("GET", get_staff_announcement, []),
    "/api/getclasswithdivision": ("GET", get_class_with_division, []),
    "/api/announcement/insertstudentannouncement": ("POST", insert_student_announcement, None),
    "/api/announcement/updatestudentannouncement": ("POST", update_student_announcement, None),
    "/api/announcement/deletestudentannouncement": ("POST", delete_announcement("StudentAnnouncements"), None),
    "/api/announcement/getannouncementstudentbystaff": ("GET", get_announcement_student_by_staff, []),
    "/api/announcement/getannouncementstudent": ("GET", get_announcement_student, []),
    "/api/homework/insertqaroom": ("POST", insert_qa_room, None),
    "/api/homework/getqaroomdtls": ("GET", get_qa_room_details, []),
    "/api/strength/getstudents": ("GET", strength_students, None),
    "/api/strength/getstaff": ("GET", strength_staff, None),
}


# ---------------------------------------------------------------------------------------------
# HTTP

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "SchoolServerStandIn/1.0"
    state = None

    def do_GET(self):
        self.handle_request("GET")

    def do_POST(self):
        self.handle_request("POST")

    def read_body(self):
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length > 0 else b""

    def handle_request(self, method):
        url = urlsplit(self.path)
        path = unquote(url.path)
        lower = path.lower().rstrip("/") or "/"
        raw_body = self.read_body() if method == "POST" else b""
        if lower.startswith("/files/") and method == "GET":
            return self.send_file(path[len("/files/"):])
        route = ROUTES.get(lower)
        if route is None:
            return self.send_json(404, {"responsecode": 404, "responsemessage": "URL not found",
                                        "responsedata": None})
        expected, handler, refusal_data = route
        if method != expected:
            return self.send_json(405, {"responsecode": 405, "responsemessage": "Method not allowed",
                                        "responsedata": None})
        query = CaseInsensitive(parse_qsl(url.query, keep_blank_values=True))
        try:
            parsed = json.loads(raw_body.decode("utf-8")) if raw_body.strip() else {}
        except (UnicodeDecodeError, ValueError):
            return self.send_json(400, {"responsecode": 400, "responsemessage": "Invalid JSON body",
                                        "responsedata": None})
        body = CaseInsensitive(parsed.items() if isinstance(parsed, dict) else [])
        try:
            with self.state.lock:
                data = handler(self.state, query, body)
            answer = {"responsecode": 200, "responsemessage": "Success", "responsedata": data}
        except Refusal as refusal:
            answer = {"responsecode": refusal.code, "responsemessage": refusal.message,
                      "responsedata": copy.copy(refusal_data)}
        except Exception as error:  # a fault of the stand-in itself: tell it as the server's 500
            self.log_error("error in %s: %r", path, error)
            answer = {"responsecode": 500, "responsemessage": "Server error", "responsedata": None}
            return self.send_json(500, answer)
        self.send_json(200, answer)

    def send_json(self, status, answer):
        payload = json.dumps(answer, ensure_ascii=False).encode("utf-8")
        self.send_bytes(status, "application/json; charset=utf-8", payload)

    def send_bytes(self, status, content_type, payload):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def send_file(self, name):
        if not name or "/" in name or "\\" in name or name.startswith("."):
            return self.send_bytes(404, "text/plain", b"Not found")
        full = os.path.join(self.state.files_dir, name)
        if not os.path.isfile(full):
            return self.send_bytes(404, "text/plain", b"Not found")
        with open(full, "rb") as source:
            data = source.read()
        content_type = CONTENT_TYPES.get(name.rpartition(".")[2].lower(), "application/octet-stream")
        self.send_bytes(200, content_type, data)

    def log_message(self, format, *args):
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), format % args))


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the school's REST server.")
    parser.add_argument("--port", type=int, default=8080, help="port on 127.0.0.1 (default 8080)")
    arguments = parser.parse_args()

    files_dir = tempfile.mkdtemp(prefix="school-server-files-")
    try:
        server = ThreadingHTTPServer(("127.0.0.1", arguments.port), Handler)
        server.daemon_threads = True
        port = server.server_address[1]
        Handler.state = State(os.path.join(HERE, "data.json"), "http://127.0.0.1:%d" % port, files_dir)

        def stop(signum, frame):
            raise KeyboardInterrupt

        signal.signal(signal.SIGTERM, stop)
        print("school-server: serving http://127.0.0.1:%d/ (files in %s)" % (port, files_dir), flush=True)
        try:
            server.serve_forever()
        except KeyboardInterrupt:
            pass
        finally:
            server.server_close()
    finally:
        shutil.rmtree(files_dir, ignore_errors=True)


if __name__ == "__main__":
    main()
