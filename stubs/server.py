#!/usr/bin/env python3
"""Stand-in for the servers the app talks to, which cannot be had here: the OneStream portal's auth
endpoint, the portal's player_api.php (movie and series info), the remote-config server, the
online account's add-playlist endpoint and the cloud-favourites server. Listens on
127.0.0.1 (port from argv[1], default 8765) and computes each answer from the request and the data
files in stubs/data/."""
import base64, hashlib, json, os, sys, time
from datetime import datetime, timezone
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')


def load(name):
    with open(os.path.join(DATA, name), encoding='utf-8') as f:
        return json.load(f)


def form(handler):
    """The fields of a multipart/form-data body."""
    body = handler.rfile.read(int(handler.headers.get('Content-Length', 0)))
    head = b'Content-Type: ' + handler.headers.get('Content-Type', '').encode() + b'\r\n\r\n'
    message = BytesParser(policy=HTTP).parsebytes(head + body)
    if not message.is_multipart():
        return {}
    return {part.get_param('name', header='content-disposition'): part.get_content().strip()
            for part in message.iter_parts()}


def auth(fields):
    """A token and expiry for known credentials; an answer without token otherwise."""
    for account in load('accounts.json'):
        if account['username'] == fields.get('username') and account['password'] == fields.get('password'):
            token = hashlib.sha256(f"{account['username']}:{time.time()}".encode()).hexdigest()
            days = account.get('expires_in_days')
            exp = None if days is None else datetime.fromtimestamp(time.time() + days * 86400, timezone.utc) \
                .strftime('%Y-%m-%dT%H:%M:%S.000000Z')
            return {'auth_token': token, 'exp': exp}
    return {'error': 'invalid username or password'}


def config():
    """The config JSON, Base64-encoded enc_level times."""
    data = load('config.json')
    text = json.dumps(data).encode()
    for _ in range(data['enc_level']):
        text = base64.b64encode(text)
    return text


def player_api(query):
    """Xtream's player_api.php: the movie or series asked for, from catalogue.json, for known credentials."""
    if not any(a['username'] == query.get('username') and a['password'] == query.get('password') for a in load('accounts.json')):
        return {'user_info': {'auth': 0}}
    catalogue = load('catalogue.json')
    if query.get('action') == 'get_vod_info':
        return catalogue['movies'].get(query.get('vod_id'), {'info': [], 'movie_data': []})
    if query.get('action') == 'get_series_info':
        return catalogue['series'].get(query.get('series_id'), {'info': [], 'seasons': [], 'episodes': []})
    return {'user_info': {'auth': 1, 'username': query.get('username')}}


PLAYLISTS = []
FAVOURITES = []


def cloud_favourite(fields):
    """Records a favourite added ("add") or removed ("del") in the cloud."""
    FAVOURITES.append(fields)
    return {'status': 'removed' if fields.get('reqtype') == 'del' else 'added', 'count': len(FAVOURITES)}


def add_playlist(fields):
    missing = [k for k in ('userid', 'url', 'name', 'pwd', 'username') if not fields.get(k)]
    if missing:
        return {'error': True, 'status': 'missing ' + ', '.join(missing)}
    PLAYLISTS.append(fields)
    return {'error': False, 'status': f"playlist {fields['name']} added ({len(PLAYLISTS)} for this server)"}


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body, kind='application/json'):
        if isinstance(body, (dict, list)):
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path, _, query = self.path.partition('?')
        if path == '/player_api.php':
            return self.answer(200, player_api({k: v[0] for k, v in parse_qs(query).items()}))
        if path == '/config':
            return self.answer(200, config(), 'text/plain')
        self.answer(404, {'error': 'not found'})

    def do_POST(self):
        path = self.path.split('?')[0]
        if path == '/play/b2c/v1/auth':
            return self.answer(200, auth(form(self)))
        if path == '/online/add_playlist':
            return self.answer(200, add_playlist(form(self)))
        if path == '/cloud/favourites':
            return self.answer(200, cloud_favourite(form(self)))
        self.answer(404, {'error': 'not found'})


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
