#!/usr/bin/env python3
"""Local HTTPS stand-in (standard library only) for the two back ends the iVerify app calls:
  * the national medicine registry API, https://api.registry.example/api/ (search, GTIN lookup,
    detail, documents, applicants, attachments, import permits/releases, issue reports), and
  * the vaccine batch expiry service, https://jnj-prod.apigee.net/covid-19-tracker
Both host names resolve to 127.0.0.1 on the client side, so one server answers both and the path
tells them apart (/covid-19-tracker vs /api/...). Answers are computed from the data file; its
attachments live in files/ beside it. Each report is stored as REPORTS/report-<time>-<n>/
(fields.json, plus image.jpg when an image was sent).

Run (PEM = private key and certificate in one file, valid for both host names):
  python3 stubs/server/registry_server.py --cert PEM --port 443 \
      --data stubs/server/data.json --reports DIR
It listens on 127.0.0.1 only, logs one line per request to stderr, and stops on SIGTERM/SIGINT.
"""
import argparse, datetime, email.parser, email.policy, itertools, json, os, re, signal, ssl, sys, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

FIXED_AIS = {"01": 14, "11": 6, "15": 6, "17": 6}   # GS1 AIs with a fixed length
VARIABLE_AIS = {"10", "21"}                          # lot and serial: with separators removed, they run to the end
REQUIRED_REPORT_FIELDS = ("remark", "productName", "facilityName", "facilityAddress", "reportType")


class HTTPError(Exception):
    """HTTPError(status, message): answered as {"error": message} with that status."""


def parse_gs1(text):
    """Split a GS1 element string (control characters already removed) into {AI: value}."""
    text = "".join(c for c in text if c >= " ")
    values, i = {}, 0
    while i + 2 <= len(text):
        ai, size = text[i:i + 2], FIXED_AIS.get(text[i:i + 2], 0)
        if ai in VARIABLE_AIS:
            values[ai] = text[i + 2:]
            break
        value = text[i + 2:i + 2 + size]
        if not size or len(value) != size or not value.isdigit():
            break   # unknown AI or truncated value: stop here
        values[ai], i = value, i + 2 + size
    return values


class Registry:
    """The data file plus the endpoint logic. Each endpoint returns a JSON-able object or (bytes, type)."""

    def __init__(self, data_path, reports_dir):
        with open(data_path, encoding="utf-8") as f:
            self.data = json.load(f)
        self.files_dir = os.path.join(os.path.dirname(os.path.abspath(data_path)), "files")
        self.reports_dir = reports_dir
        self.counter, self.lock = itertools.count(1), threading.Lock()

    def product(self, pid):
        for p in self.data["products"]:
            if p["id"] == int(pid):
                return p
        raise HTTPError(404, f"no product {pid}")

    @staticmethod
    def info(p):  # ProductInfo as the app reads it (the gtins list is ours only)
        return {k: v for k, v in p.items() if k != "gtins"}

    def list_all(self, body):
        form = parse_qs(body.decode("utf-8", "replace"), keep_blank_values=True)
        if "search[value]" not in form:
            raise HTTPError(400, "missing search[value]")
        start, length, draw = (int(form.get(k, ["0"])[0]) for k in ("start", "length", "draw"))
        text = form["search[value]"][0].strip().lower()
        module = form.get("submoduleTypeCode", ["MED"])[0]
        hits = [p for p in self.data["products"] if p.get("submoduleTypeCode", "MED") == module
                and any(text in (p.get(f) or "").lower() for f in ("brandName", "genericName", "fullItemName"))]
        page = hits[start:start + length]
        return {"draw": draw, "recordsTotal": len(hits), "recordsFiltered": len(hits),
                "data": [self.info(p) for p in page]}

    def by_gtin(self, gs1):
        values = parse_gs1(unquote(gs1))
        if "01" not in values:
            raise HTTPError(400, "no GS1 AI 01 (GTIN) at the start of the element string")
        hits, level = [], ""
        for p in self.data["products"]:
            for g in p.get("gtins", []):
                if g["gtin"] == values["01"]:
                    hits.append(self.info(p))
                    level = level or g.get("packagingLevel", "")
        return {"products": hits, "packagingLevel": level, "sn": values.get("21", "")}

    def detail(self, pid):
        p = self.product(pid)
        detail = {"id": p["id"], "brandName": p["brandName"], "genericName": p["genericName"],
                  **self.data["details"].get(str(p["id"]), {})}
        return {**detail, "productManufacturers": detail.get("productManufacturers", [])}

    def documents(self, pid):
        self.product(pid)
        return [{"id": d["id"], "fileType": d["fileType"],
                 "moduleDocument": {"documentType": {"documentTypeCode": d["documentTypeCode"]}}}
                for d in self.data["documents"] if d["productId"] == int(pid)]

    def applicants(self, pid):
        return self.data["applicants"].get(str(self.product(pid)["id"]), [])

    def attachment(self, aid):
        for d in self.data["documents"]:
            path = os.path.join(self.files_dir, os.path.basename(d["file"]))
            if d["id"] == int(aid) and os.path.isfile(path):
                with open(path, "rb") as f:
                    return f.read(), d["fileType"]
        raise HTTPError(404, f"no attachment {aid}")

    def permits(self, pid):
        self.product(pid)
        found = [{"id": ip["id"], "importPermitDate": ip["importPermitDate"], "portOfEntry": ip["portOfEntry"],
                  "importer": ip["importer"],
                  "latestReleaseDate": max((r["releaseDate"] for r in ip.get("releases", [])), default=None)}
                 for ip in self.data["importPermits"] if ip["productId"] == int(pid)]
        return sorted(found, key=lambda ip: ip["importPermitDate"], reverse=True)

    def releases(self, permit_id, pid):
        self.product(pid)
        for ip in self.data["importPermits"]:
            if ip["id"] == int(permit_id) and ip["productId"] == int(pid):
                return ip.get("releases", [])
        raise HTTPError(404, f"no import permit {permit_id} for product {pid}")

    def expiry(self, query):
        batch = query.get("batch", [""])[0].strip()
        if not batch:
            raise HTTPError(400, "missing batch")
        for record in self.data["expiry"]:
            if record["batch"] == batch:
                return {"details": record}
        raise HTTPError(404, f"unknown batch {batch}")

    def report(self, content_type, body):
        if not content_type.lower().startswith("multipart/form-data"):
            raise HTTPError(400, "expected multipart/form-data")
        head = f"Content-Type: {content_type}\r\nMIME-Version: 1.0\r\n\r\n".encode("latin-1")
        message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(head + body)
        fields, image = {}, None
        for part in (message.iter_parts() if message.is_multipart() else []):
            name = part.get_param("name", header="content-disposition")
            payload = part.get_payload(decode=True) or b""
            if name == "image":
                image = payload or None
            elif name:
                fields[name] = payload.decode(part.get_content_charset() or "utf-8", "replace")
        missing = [f for f in REQUIRED_REPORT_FIELDS if f not in fields]
        if missing:
            raise HTTPError(400, "not a multipart report, or missing: " + ", ".join(missing))
        with self.lock:   # the counter keeps names unique within a run
            folder = f"report-{datetime.datetime.now():%Y%m%d-%H%M%S}-{next(self.counter)}"
            path = os.path.join(self.reports_dir, folder)
            os.makedirs(path)
        with open(os.path.join(path, "fields.json"), "w", encoding="utf-8") as f:
            json.dump(fields, f, ensure_ascii=False, indent=2)
        if image:
            with open(os.path.join(path, "image.jpg"), "wb") as f:
                f.write(image)
        return {"success": True, "id": folder}


# (method, path pattern matched case-insensitively like the real back end, handler(registry, groups, query, request))
ROUTES = [
    ("POST", r"/api/public/product/listAll", lambda r, g, q, h: r.list_all(h.body)),
    ("GET", r"/api/public/product/listAll/byGtin/([^/]+)", lambda r, g, q, h: r.by_gtin(g[0])),
    ("GET", r"/api/public/product/(\d+)", lambda r, g, q, h: r.detail(g[0])),
    ("GET", r"/api/public/product/documents/(\d+)", lambda r, g, q, h: r.documents(g[0])),
    ("GET", r"/api/public/agent/byProduct/(\d+)", lambda r, g, q, h: r.applicants(g[0])),
    ("GET", r"/api/attachment/single/(\d+)", lambda r, g, q, h: r.attachment(g[0])),
    ("GET", r"/api/public/product/importPermits/shipment/summaryByProduct/(\d+)", lambda r, g, q, h: r.permits(g[0])),
    ("GET", r"/api/public/product/importPermits/shipment/detailByImportPermit/(\d+)/(\d+)",
     lambda r, g, q, h: r.releases(g[0], g[1])),
    ("POST", r"/api/iVerify/reportIssue", lambda r, g, q, h: r.report(h.headers.get("Content-Type", ""), h.body)),
    ("GET", r"/covid-19-tracker", lambda r, g, q, h: r.expiry(q)),   # the vaccine batch expiry service
]


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "RegistryStub/1.0"
    timeout = 120   # close idle keep-alive connections

    def setup(self):
        self.request.do_handshake()   # TLS handshake here, in the connection's own thread
        super().setup()

    def dispatch(self, method):
        url = urlsplit(self.path)
        query = parse_qs(url.query, keep_blank_values=True)
        try:
            self.body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
            for route_method, pattern, handler in ROUTES:
                match = re.fullmatch(pattern, url.path.rstrip("/") or "/", re.IGNORECASE)
                if match and route_method == method:
                    result = handler(self.server.registry, match.groups(), query, self)
                    break
            else:
                raise HTTPError(404, f"no such endpoint: {url.path}")
        except HTTPError as e:
            return self.send(e.args[0], {"error": e.args[1]})
        self.send(200, *(result if isinstance(result, tuple) else (result,)))

    def send(self, status, payload, content_type="application/json; charset=utf-8"):
        data = payload if isinstance(payload, bytes) else json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self): self.dispatch("GET")
    def do_POST(self): self.dispatch("POST")

    def log_request(self, code="-", size="-"):
        sys.stderr.write(f"{datetime.datetime.now():%H:%M:%S} {self.command} {self.path} -> {code}\n")

    def log_message(self, fmt, *args):
        sys.stderr.write(f"{datetime.datetime.now():%H:%M:%S} {self.client_address[0]} {fmt % args}\n")


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def handle_error(self, request, client_address):
        sys.stderr.write(f"connection from {client_address[0]} failed: {sys.exc_info()[1]!r}\n")


def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    ap.add_argument("--cert", required=True, help="PEM file holding the private key and the certificate")
    ap.add_argument("--port", type=int, default=443)
    ap.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    ap.add_argument("--reports", default="reports", help="folder for submitted reports (default ./reports)")
    args = ap.parse_args()

    os.makedirs(args.reports, exist_ok=True)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(args.cert)
    registry = Registry(args.data, args.reports)
    httpd = Server(("127.0.0.1", args.port), Handler)
    httpd.registry = registry
    httpd.socket = context.wrap_socket(httpd.socket, server_side=True, do_handshake_on_connect=False)

    def stop(signum, _frame):
        sys.stderr.write(f"signal {signum}: shutting down\n")
        threading.Thread(target=httpd.shutdown).start()
    signal.signal(signal.SIGTERM, stop)
    signal.signal(signal.SIGINT, stop)

    sys.stderr.write(f"serving https://127.0.0.1:{args.port}/ (registry /api/..., expiry /covid-19-tracker)\n")
    httpd.serve_forever()
    httpd.server_close()


if __name__ == "__main__":
    main()
