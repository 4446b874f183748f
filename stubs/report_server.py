#!/usr/bin/env python3
"""Stand-in for the reports web API server and its sign-in, which the app calls; the app itself
runs under Robolectric.

A small working replacement: every answer is computed from the data file (stations, users, the
rows of each report) and the request's area ids, dates and categories.

    python3 stubs/report_server.py [--port 8080] [--data stubs/data.json]

Serves on 127.0.0.1, GET and POST alike, paths matched case-insensitively.
"""
import argparse
import datetime
import html
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

SCOPE_KEYS = ('PoliceStationId', 'DivisionId', 'ZoneId', 'SectorId')
LEVELS = {  # level list path -> (parent key sent, the level's id key, its name key)
    'apisectormaster/getsectormaster': ('SectorId', 'SectorId', 'SectorName'),
    'apizonemaster/getzonemaster': ('SectorId', 'ZoneId', 'ZoneName'),
    'apidivisionmaster/getdivisionmaster': ('ZoneId', 'DivisionId', 'DivisionName'),
    'apipolicestationmaster/getpolicestationmaster': ('DivisionId', 'PoliceStationId', 'PoliceStationName'),
}
DAILY_REPORT = 'apiDailyReport1_5_6/GetDailyReport_1_6'


def given(value):
    return value not in (None, '', '0', 'null')


def parse_day(text, today):
    """A row's or request's date: dd/MM/yyyy, 'today' or 'today-N'; empty means today."""
    if not given(text) or text == 'today':
        return today
    if text.startswith('today-'):
        return today - datetime.timedelta(days=int(text[6:]))
    return datetime.datetime.strptime(text, '%d/%m/%Y').date()


def number(value):
    try:
        return float(value)
    except (TypeError, ValueError):
        return 0.0


class Data:
    def __init__(self, doc):
        self.doc = doc
        self.today = datetime.date.today()
        self.stations = {s['PoliceStationId']: s for s in doc['stations']}
        self.reports = {path.lower(): (path, rep) for path, rep in doc['reports'].items()}

    def stations_in(self, query):
        """Stations of the narrowest area id sent (none sent: every station)."""
        for key in SCOPE_KEYS:
            if given(query.get(key)):
                return [s for s in self.doc['stations'] if s[key] == query[key]]
        return list(self.doc['stations'])

    def dates(self, query):
        start = parse_day(query.get('FromDate'), self.today)
        end = parse_day(query.get('ToDate'), self.today) if given(query.get('ToDate')) else start
        return start, end

    def rows(self, path, query, stations, where=None):
        """The report's rows in the stations and date range, filtered by category and `where`."""
        ids = {s['PoliceStationId'] for s in stations}
        start, end = self.dates(query)
        found = []
        for row in self.reports[path.lower()][1]['rows']:
            if row.get('PoliceStationId') not in ids:
                continue
            if not start <= parse_day(row.get('Date'), self.today) <= end:
                continue
            if query.get('CategoryId', '') != '' and 'CategoryId' in row and row['CategoryId'] != query['CategoryId']:
                continue
            if given(query.get('SubCategoryId')) and 'SubCategoryId' in row and row['SubCategoryId'] != query['SubCategoryId']:
                continue
            if any(row.get(k) != v for k, v in (where or {}).items()):
                continue
            found.append(row)
        return found

    def shown(self, row):
        out = {k: v for k, v in row.items() if k != 'Date'}
        station = self.stations.get(row.get('PoliceStationId'))
        if station and 'PoliceStationName' not in out:
            out['PoliceStationName'] = station['PoliceStationName']
        return out

    def subcategory_rows(self, sub, query, stations):
        """Rows of the report a drill-down's SubCategoryId names (a daily-report head otherwise)."""
        spec = self.doc.get('subcategories', {}).get(sub)
        if spec:
            return self.rows(spec['report'], query, stations, spec.get('where'))
        return self.rows(DAILY_REPORT, dict(query, SubCategoryId=sub), stations)


def envelope(title, start, end, content):
    if not content:
        return {'Success': 'false', 'Headers': 'No record found'}
    days = start.strftime('%d/%m/%Y') if start == end else '%s to %s' % (start.strftime('%d/%m/%Y'), end.strftime('%d/%m/%Y'))
    return {'Success': 'true', 'Headers': '%d record(s) found' % len(content), 'Header_Title': title,
            'Header_Desc': '%s: %d record(s)' % (days, len(content)), 'content': content}


def report(data, path, query):
    name, spec = data.reports[path]
    rows = data.rows(name, query, data.stations_in(query))
    start, end = data.dates(query)
    if spec.get('aggregate') and query.get('SubCategoryId') == '0':
        heads = {}
        for row in rows:
            head = heads.setdefault(row['SubCategoryId'], {'Head': row['Head'], 'TodaysCrime': 0, 'SubCategoryId': row['SubCategoryId']})
            head['TodaysCrime'] += 1
        content = [dict(h, TodaysCrime=str(h['TodaysCrime'])) for h in heads.values()]
    elif 'group' in spec:
        group, groups = spec['group'], {}
        for row in rows:
            entry = groups.setdefault(row[group['by']], {group['by']: row[group['by']], group['name']: row[group['name']], group['list']: []})
            entry[group['list']].append(data.shown(row))
        content = list(groups.values())
    else:
        content = [data.shown(r) for r in rows]
    return envelope(spec['title'], start, end, content)


def total(rows, spec):
    if 'sum' in spec:
        value = sum(number(r.get(spec['sum'])) for r in rows)
        return str(int(value)) if value == int(value) else '%.2f' % value
    return str(len(rows))


def signed_in(data, query):
    keys = ('RoleId',) + SCOPE_KEYS
    return any(u.get('active', True) and all(u.get(k, '') == query.get(k, '') for k in keys) for u in data.doc['users'])


def dashboard(data, query):
    if not signed_in(data, query):
        return {'Success': '2', 'Headers': 'Your session has ended, please sign in again'}
    stations = data.stations_in(query)
    content = {key: total(data.rows(spec['report'], query, stations, spec.get('where')), spec)
               for key, spec in data.doc['dashboard'].items()}
    return {'Success': 'true', 'Headers': 'Dashboard', 'content': content}


def login(data, query):
    for user in data.doc['users']:
        if user['UserName'] == query.get('UserName') and user['Password'] == query.get('Password'):
            if not user.get('active', True):
                return {'Success': 'false', 'Headers': 'This user is not active'}
            content = {k: user.get(k, '') for k in ('RoleId', 'EmployeName') + SCOPE_KEYS}
            return {'Success': 'true', 'Headers': 'Welcome ' + user['EmployeName'], 'content': content}
    return {'Success': 'false', 'Headers': 'Wrong user name or password'}


def level(data, path, query):
    parent, key, name = LEVELS[path]
    areas = {}
    for station in data.doc['stations']:
        if not given(query.get(parent)) or station[parent] == query[parent]:
            areas.setdefault(station[key], (station[name], []))[1].append(station)
    sub = query.get('SubCategoryId', '')
    content = [{key: area, name: title, 'TotalCount': str(len(data.subcategory_rows(sub, query, stations)))}
               for area, (title, stations) in areas.items()]
    start, end = data.dates(query)
    return envelope(name[:-4], start, end, content)


def check(data, query):
    """Report entries of the day per station in the officer's area, over every report."""
    content = []
    for station in data.stations_in(query):
        count = sum(len(data.rows(name, {'FromDate': query.get('FromDate'), 'ToDate': query.get('ToDate')}, [station]))
                    for name, _ in data.reports.values())
        content.append({'PoliceStationId': station['PoliceStationId'], 'PoliceStationName': station['PoliceStationName'],
                        'TotalCount': str(count)})
    start, end = data.dates(query)
    return envelope('Report entries per police station', start, end, content)


def web_page(data, path, query):
    spec = data.doc['webpages'][path]
    stations = data.stations_in(query)
    if 'report' in spec:
        rows = [data.shown(r) for r in data.rows(spec['report'], query, stations)]
        columns = [k for k in (rows[0] if rows else {}) if not k.endswith('Id')]
    else:
        rows = [{'Report': rep['title'], 'Entries': str(len(data.rows(name, query, stations)))}
                for name, rep in data.reports.values()]
        columns = ['Report', 'Entries']
    cell = lambda tag, v: '<%s>%s</%s>' % (tag, html.escape(str(v)), tag)
    body = ''.join('<tr>%s</tr>' % ''.join(cell('td', r.get(c, '')) for c in columns) for r in rows)
    start, _ = data.dates(query)
    return ('<html><head><meta charset="utf-8"><title>%s</title></head><body><h3>%s, %s</h3>'
            '<table border="1"><tr>%s</tr>%s</table><p>%d row(s)</p></body></html>'
            % (html.escape(spec['title']), html.escape(spec['title']), start.strftime('%d/%m/%Y'),
               ''.join(cell('th', c) for c in columns), body or '', len(rows)))


def answer(data, path, query):
    if path == 'apilogin/getlogin':
        return login(data, query)
    if path in ('apidashboard/getdashboarddetails', 'apidashboard_city/getdashboarddetails'):
        return dashboard(data, query)
    if path in LEVELS:
        return level(data, path, query)
    if path == 'apichecknew/getchecknew':
        return check(data, query)
    if path in data.doc.get('webpages', {}):
        return web_page(data, path, query)
    if path in data.reports:
        return report(data, path, query)
    return None


class Handler(BaseHTTPRequestHandler):
    data_file = None

    def handle_request(self):
        parts = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(parts.query, keep_blank_values=True).items()}
        with open(self.data_file, encoding='utf-8') as f:
            data = Data(json.load(f))
        result = answer(data, parts.path.strip('/').lower(), query)
        if result is None:
            self.reply(404, 'application/json', {'Success': 'false', 'Headers': 'Unknown path ' + parts.path})
        elif isinstance(result, str):
            self.reply(200, 'text/html; charset=utf-8', result)
        else:
            self.reply(200, 'application/json', result)

    def reply(self, status, kind, body):
        raw = (body if isinstance(body, str) else json.dumps(body)).encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    do_GET = do_POST = handle_request


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument('--port', type=int, default=8080)
    parser.add_argument('--data', default=os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json'))
    args = parser.parse_args()
    Handler.data_file = args.data
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('Serving on http://127.0.0.1:%d/ from %s' % (args.port, args.data), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
