#!/usr/bin/env bash
# Stops the stand-in for the app's HTTP backend started by stubs/backend/start.sh (SIGTERM to the pid
# it wrote; the server shuts down cleanly), waiting up to 10 s for it to end.
here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
dir="${BACKEND_DIR:-$(cd "$here/../.." && pwd)/target/backend}"
pidfile="$dir/backend.pid"
[ -f "$pidfile" ] || { echo "backend not running (no $pidfile)"; exit 0; }
pid="$(cat "$pidfile")"
if kill "$pid" 2>/dev/null; then
  for _ in $(seq 1 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.2; done
fi
rm -f "$pidfile"
